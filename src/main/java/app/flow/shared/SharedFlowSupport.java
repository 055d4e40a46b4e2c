/*
 * Factory and helpers for the shared and state flows. createSharedFlow checks the sizes and builds
 * a BufferedSharedFlow, and createStateFlow wraps an initial value. setSlot writes into a ring
 * buffer by index, and bufferedFlow decides whether fusing needs a buffering wrapper. Three marker
 * objects serve as sentinels; for example, NO_VALUE_MARKER is written into a cleared slot.
 */
package app.flow.shared;

public abstract class SharedFlowSupport {
    public static final androidx.emoji2.text.r_2 NO_VALUE_MARKER = new androidx.emoji2.text.r_2("NO_VALUE", 4);
    public static final androidx.emoji2.text.r_2 NONE_MARKER = new androidx.emoji2.text.r_2("NONE", 4);
    public static final androidx.emoji2.text.r_2 PENDING_MARKER = new androidx.emoji2.text.r_2("PENDING", 4);

    public static BufferedSharedFlow createSharedFlow(int replay, int extraBufferCapacity, int defaultMask) {
        // The overflow policy is fixed to DROP_OLDEST, so a flow with no buffer at all is rejected
        // below: replay 0 with extraBufferCapacity 0 throws.
        channels.OverflowPolicy onBufferOverflow = channels.OverflowPolicy.DROP_OLDEST;
        // Set bits in defaultMask mark arguments left at their default value.
        if ((defaultMask & 1) != 0) {
            replay = 0;
        }
        if ((defaultMask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if (replay < 0) {
            String s = text.StringConcat.join("replay cannot be negative, but was ", replay);
            throw new IllegalArgumentException(s.toString());
        }
        if (extraBufferCapacity < 0) {
            String s = text.StringConcat.join("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity);
            throw new IllegalArgumentException(s.toString());
        }
        if (replay <= 0 && extraBufferCapacity <= 0) {
            String s = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow;
            throw new IllegalArgumentException(s.toString());
        }
        // For example, replay Integer.MAX_VALUE plus 1 extra wraps to a negative sum.
        int total = extraBufferCapacity + replay;
        // Overflowed sums fall back to an unbounded buffer.
        int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
        return new BufferedSharedFlow(replay, bufferCapacity, onBufferOverflow);
    }

    public static final ValueStateFlow createStateFlow(Object value) {
        // Null is replaced by NullMarker.VALUE so that a null initial value can still be stored.
        return new ValueStateFlow(value == null ? fusion.NullMarker.VALUE : value);
    }

    public static final void setSlot(Object[] slots, long index, Object value) {
        // The mask needs a power-of-two length. With 8 slots, index 13 lands in slot 13 & 7 = 5.
        slots[(int) index & slots.length - 1] = value;
    }

    public static final ValueFlow bufferedFlow(ReadableFlow flow, continuation.ExecutionContext context, int capacity, channels.OverflowPolicy onBufferOverflow) {
        // The flow is returned as it is only for capacity 0 or -3 with SUSPEND. Capacity 64, or
        // capacity 0 with DROP_OLDEST, gets a BufferedFlow.
        if (capacity != 0 && capacity != -3 || onBufferOverflow != channels.OverflowPolicy.SUSPEND) {
            return new fusion.BufferedFlow(capacity, context, onBufferOverflow, flow);
        }
        return flow;
    }
}
