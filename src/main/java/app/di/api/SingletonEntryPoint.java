/*
 * Marker interface with no members; it is empty by design here.
 */
package app.di.api;

public interface SingletonEntryPoint {
}
