/*
 * Empty marker interface; it adds no methods to implementers.
 */
package app.di.api;

public interface ServiceEntryPoint {
}
