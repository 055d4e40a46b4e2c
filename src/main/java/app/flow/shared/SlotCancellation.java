/*
 * Undoes a pending entry in a BufferedSharedFlow buffer when disposed. It holds the buffer index
 * where the entry was placed. dispose locks the flow, and if that index is still at or past the
 * head and the slot still holds this object, it writes NO_VALUE_MARKER there and calls cleanup.
 */
package app.flow.shared;

public final class SlotCancellation implements coroutines.Disposable {
    public final BufferedSharedFlow flow;
    public final long index;
    public final Object value;
    public final continuation.Resumable continuation;

    public SlotCancellation(BufferedSharedFlow flow, long index, Object value, coroutines.CancellableWaiter continuation) {
        this.flow = flow;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        BufferedSharedFlow flow = this.flow;
        synchronized (flow) {
            // An index below the head, such as 5 with head 7, is already past, so nothing is done.
            if (this.index >= flow.head()) {
                Object[] slots = flow.buffer;
                checks.NullChecks.checkValue(slots);
                long slotIndex = this.index;
                // Only clear the slot if it still holds this pending entry.
                if (slots[(int) slotIndex & slots.length - 1] == this) {
                    SharedFlowSupport.setSlot(slots, slotIndex, SharedFlowSupport.NO_VALUE_MARKER);
                    flow.cleanup();
                }
            }
        }
    }
}
