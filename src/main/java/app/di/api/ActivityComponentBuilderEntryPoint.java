/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.di.api;

public interface ActivityComponentBuilderEntryPoint {
}
