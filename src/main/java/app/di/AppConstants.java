/*
 * Holds two fixed lists: interval choices as the strings "30", "60" and "120", and three monitored
 * app package names.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class AppConstants {
    public static final List intervals = CollectionsKt.listOf(new String[]{"30", "60", "120"});
    public static final List monitoredPackages = CollectionsKt.listOf(new String[]{"com.instagram.android", "com.google.android.youtube", "com.reddit.frontpage"});
}
