/*
 * Empty marker interface; it carries no methods or constants.
 */
package app.di.api;

public interface FragmentComponentBuilderEntryPoint {
}
