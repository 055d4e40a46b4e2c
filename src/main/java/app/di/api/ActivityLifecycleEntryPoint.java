/*
 * Marker interface only; it has no members to implement.
 */
package app.di.api;

public interface ActivityLifecycleEntryPoint {
}
