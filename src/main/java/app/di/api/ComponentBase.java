/*
 * Marker interface with an empty body and no declared members.
 */
package app.di.api;

public interface ComponentBase {
}
