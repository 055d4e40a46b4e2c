/*
 * Resume frame for UiHelpers.firstElementOrThrow. invokeSuspend saves the result, sets the top bit
 * of label and calls that function again with a null first argument and this frame.
 */
package app.flow.shared;

import app.encoders.UiHelpers;

public final class CollectorContinuation extends suspending.ContinuationFrame {
    public lambdas.ValueRef collector;
    public FirstValueCollector slot;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return UiHelpers.firstElementOrThrow(null, this);
    }

    public CollectorContinuation(continuation.Resumable completion) {
        super(completion);
    }
}
