package app.di;

import app.ui.screens.RallaRioScreens;

import java.util.List;

public abstract class AppConstants {
    /**
     * Interval values are stored as strings, not numbers; callers convert them.
     */
    public static final List intervals = RallaRioScreens.listOfElements(new String[]{"30", "60", "120"});
    public static final List monitoredPackages = RallaRioScreens.listOfElements(new String[]{"com.instagram.android", "com.google.android.youtube", "com.reddit.frontpage"});
}
