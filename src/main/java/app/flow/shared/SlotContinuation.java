/*
 * Resume frame for ValueSource.emitTo. invokeSuspend stores the resumed value, sets the top bit of
 * label and calls emitTo again with a null first argument and this frame.
 */
package app.flow.shared;

public final class SlotContinuation extends suspending.ContinuationFrame {
    public Object value;
    public int label;
    public final ValueSource source;

    public SlotContinuation(ValueSource source, continuation.Resumable completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= 0x80000000;
        return source.emitTo(null, this);
    }
}
