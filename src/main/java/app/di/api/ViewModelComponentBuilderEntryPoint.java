/*
 * Marker interface only, with an empty body and no members.
 */
package app.di.api;

public interface ViewModelComponentBuilderEntryPoint {
}
