/*
 * Marker interface only; its body declares no members at all.
 */
package app.di.api;

public interface ResolverEntryPoint {
}
