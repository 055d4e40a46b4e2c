package app.flow.shared;

/**
 * Shared flow that can also be written to without suspending and reset.
 */
public interface ResettableSharedFlow extends ReadableFlow, ValueCollector {
    void reset();

    boolean offer(Object value);
}
