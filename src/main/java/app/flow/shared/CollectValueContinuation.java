/*
 * Resume frame for FlowOperator.awaitCount. invokeSuspend stores the resumed value, sets the top
 * bit of label and calls awaitCount(0, this), returning its result directly.
 */
package app.flow.shared;

public final class CollectValueContinuation extends suspending.ContinuationFrame {
    public Object value;
    public int label;
    public final signals.FlowOperator source;

    public CollectValueContinuation(signals.FlowOperator source, continuation.Resumable completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= 0x80000000;
        return source.awaitCount(0, this);
    }
}
