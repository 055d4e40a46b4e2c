/*
 * Joins the activity entry point and activity lifecycle entry point interfaces.
 */
package app.di.api;

public interface ActivityComponent extends ActivityEntryPoint, ActivityLifecycleEntryPoint {
}
