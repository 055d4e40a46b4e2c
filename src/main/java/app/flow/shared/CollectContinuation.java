/*
 * Keeps the state of a suspended BufferedSharedFlow.collectInternal call so that it can be
 * resumed. invokeSuspend records the resumed value, sets the top bit of label and calls
 * collectInternal again with this frame. It then reports COROUTINE_SUSPENDED whatever that call
 * returns, and the other fields are left for collectInternal to fill.
 */
package app.flow.shared;

import coroutines.JobHandle;

public final class CollectContinuation extends suspending.ContinuationFrame {
    public BufferedSharedFlow flow;
    public ValueCollector slot;
    public ReplaySlot sub;
    public JobHandle scope;
    public Object value;
    public int label;
    public final BufferedSharedFlow owner;

    public CollectContinuation(BufferedSharedFlow owner, continuation.Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= 0x80000000;
        BufferedSharedFlow.collectInternal(owner, null, this);
        return suspension.SuspensionMarker.COROUTINE_SUSPENDED;
    }
}
