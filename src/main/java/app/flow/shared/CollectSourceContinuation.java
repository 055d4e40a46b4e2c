/*
 * Resume frame for ChannelSource.produceInto. invokeSuspend stores the resumed value, sets the top
 * bit of label and calls produceInto again with a null first argument and this frame, returning
 * its result.
 */
package app.flow.shared;

public final class CollectSourceContinuation extends suspending.ContinuationFrame {
    public channels.ProducerChannel collector;
    public Object value;
    public int label;
    public final ChannelSource source;

    public CollectSourceContinuation(ChannelSource source, continuation.Resumable completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= 0x80000000;
        return source.produceInto(null, this);
    }
}
