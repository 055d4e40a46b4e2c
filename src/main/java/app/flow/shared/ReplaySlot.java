/*
 * Tracks one collector's read position in a BufferedSharedFlow. allocate claims the flow's next
 * index when the slot holds a negative index, and release hands the index back to the flow and
 * returns the continuations that releaseIndex yields.
 */
package app.flow.shared;

public final class ReplaySlot extends fusion.SlotBase {
    public long index;
    public coroutines.CancellableWaiter waiter;

    @Override
    public final boolean allocate(fusion.SlotOwner owner) {
        BufferedSharedFlow flow = (BufferedSharedFlow) owner;
        boolean result;
        if (index >= 0L) {
            result = false;
        } else {
            long next = flow.nextIndex;
            // Keeps minCollectorIndex as the smallest index held. With nextIndex 12 and a minimum
            // of 15, the minimum drops to 12.
            if (next < flow.minCollectorIndex) {
                flow.minCollectorIndex = next;
            }
            index = next;
            result = true;
        }
        return result;
    }

    @Override
    public final continuation.Resumable[] release(fusion.SlotOwner owner) {
        BufferedSharedFlow flow = (BufferedSharedFlow) owner;
        // The old index is read before it is reset to -1, because releaseIndex needs it.
        long index = this.index;
        this.index = -1L;
        waiter = null;
        return flow.releaseIndex(index);
    }
}
