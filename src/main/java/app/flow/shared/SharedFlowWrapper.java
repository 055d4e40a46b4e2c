/*
 * Read-only view of a BufferedSharedFlow. collect passes straight to the wrapped flow, and fuse
 * buffers the view itself through SharedFlowSupport.bufferedFlow. The field is typed as
 * ReadableFlow, so only the readable side is reachable through it.
 */
package app.flow.shared;

public final class SharedFlowWrapper implements ReadableFlow, ValueFlow, fusion.Fusable {
    public final ReadableFlow delegate;

    public SharedFlowWrapper(BufferedSharedFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ValueFlow fuse(continuation.ExecutionContext context, int capacity, channels.OverflowPolicy onBufferOverflow) {
        return SharedFlowSupport.bufferedFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(ValueCollector collector, continuation.Resumable continuation) {
        return delegate.collect(collector, continuation);
    }
}
