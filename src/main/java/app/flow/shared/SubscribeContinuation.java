/*
 * Resume frame for FlowOperator.forward. invokeSuspend stores the resumed value, sets the top bit
 * of label and calls forward with a null first argument and this frame, returning its result.
 */
package app.flow.shared;

public final class SubscribeContinuation extends suspending.ContinuationFrame {
    public Object value;
    public int label;
    public Object lastValue;
    public ValueCollector slot;
    public final signals.FlowOperator source;

    public SubscribeContinuation(signals.FlowOperator source, continuation.Resumable completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= 0x80000000;
        return source.forward(null, this);
    }
}
