/*
 * A readable flow that also exposes its current value through getValue.
 */
package app.flow.shared;

public interface ReadableStateFlow extends ReadableFlow {
    Object getValue();
}
