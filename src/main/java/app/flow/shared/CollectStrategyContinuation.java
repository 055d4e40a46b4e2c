/*
 * Resume frame for SharingFlow.collect. On resumption it stores the value, sets the top bit of
 * label and calls collect again with a null first argument and this frame, passing back whatever
 * collect returns.
 */
package app.flow.shared;

public final class CollectStrategyContinuation extends suspending.ContinuationFrame {
    public fusion.GuardedCollector collector;
    public Object value;
    public int label;
    public final sharing.SharingFlow strategy;

    public CollectStrategyContinuation(sharing.SharingFlow strategy, continuation.Resumable completion) {
        super(completion);
        this.strategy = strategy;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= 0x80000000;
        return strategy.collect(null, this);
    }
}
