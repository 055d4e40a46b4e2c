/*
 * Empty marker interface, implemented by SingletonComponentImpl; it declares nothing.
 */
package app.di.api;

public interface ApplicationEntryPoint {
}
