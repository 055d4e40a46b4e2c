/*
 * Resume frame for ValueStateFlow.collect. invokeSuspend saves the result, sets the top bit of
 * label and calls collect again with a null first argument and this frame, then always reports
 * COROUTINE_SUSPENDED. The other fields are left for collect to fill.
 */
package app.flow.shared;

import coroutines.JobHandle;

public final class StateSubscribeContinuation extends suspending.ContinuationFrame {
    public ValueStateFlow stateFlow;
    public ValueCollector slot;
    public StateSlot subscriber;
    public JobHandle scope;
    public Object value;
    public Object result;
    public int label;
    public final ValueStateFlow owner;

    public StateSubscribeContinuation(ValueStateFlow owner, continuation.Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        owner.collect(null, this);
        return suspension.SuspensionMarker.COROUTINE_SUSPENDED;
    }
}
