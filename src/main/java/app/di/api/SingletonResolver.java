/*
 * Adds to its parents one lookup, get, that maps a key object to a result.
 */
package app.di.api;

public interface SingletonResolver extends ComponentBase, ResolverEntryPoint {
    Object get(Object key);
}
