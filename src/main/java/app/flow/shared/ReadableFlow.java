/*
 * Adds no members to ValueFlow. The shared and state flow views here build on it.
 */
package app.flow.shared;

public interface ReadableFlow extends ValueFlow {
}
