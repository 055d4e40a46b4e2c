/*
 * Empty marker interface; implementers take on no methods from it.
 */
package app.di.api;

public interface ActivityRetainedLifecycleEntryPoint {
}
