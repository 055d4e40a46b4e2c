/*
 * Empty marker interface; nothing is declared inside its body.
 */
package app.di.api;

public interface ViewComponentBuilderEntryPoint {
}
