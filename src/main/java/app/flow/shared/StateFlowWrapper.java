/*
 * Read-only view of a ValueStateFlow that forwards collect and getValue to it and decides how
 * fusing applies.
 */
package app.flow.shared;

public final class StateFlowWrapper implements ReadableStateFlow, ValueFlow, fusion.Fusable {
    public final ReadableStateFlow delegate;

    public StateFlowWrapper(ValueStateFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ValueFlow fuse(continuation.ExecutionContext context, int capacity, channels.OverflowPolicy onBufferOverflow) {
        // Fusing returns this view for capacity 0, 1 or -2 with DROP_OLDEST. Capacity 1 with
        // SUSPEND goes to bufferedFlow and is wrapped, while capacity 0 with SUSPEND comes back
        // unchanged from there.
        return (capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == channels.OverflowPolicy.DROP_OLDEST ? this : SharedFlowSupport.bufferedFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(ValueCollector collector, continuation.Resumable continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }
}
