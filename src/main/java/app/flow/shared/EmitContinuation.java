/*
 * Resume frame for UiHelpers.firstMatching. invokeSuspend saves the result, sets the top bit of
 * label and calls it again with null for both leading arguments and this frame, returning its
 * result.
 */
package app.flow.shared;

import app.encoders.UiHelpers;

public final class EmitContinuation extends suspending.ContinuationFrame {
    public functions.BinaryFunction action;
    public lambdas.ValueRef collector;
    public FirstMatchCollector slot;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return UiHelpers.firstMatching(null, null, this);
    }

    public EmitContinuation(continuation.Resumable completion) {
        super(completion);
    }
}
