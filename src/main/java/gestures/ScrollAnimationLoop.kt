/*
 * Drives a drag as a suspendable loop. Each pass reads the current event from scrollState and, for
 * a move, applies its delta to the DragReceiver along the DragHandler's orientation. It then
 * suspends on the handler's event channel for the next event. Received events are written back
 * into scrollState, and the loop returns Unit at the first stop or cancel event. Fields holder,
 * state and currentIndex carry the receiver, the event holder and the progress across suspensions.
 */
package gestures

import channels.EventChannel
import coroutinesupport.CoroutineSupport
import geometry.PackedOffset
import lambdas.ObjectHolder
import suspension.SuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollAnimationLoop(
    @JvmField val scrollState: ObjectHolder,
    @JvmField val scrollSource: DragHandler,
    completion: Continuation<*>?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {

    // Holder that receives the next event once the suspended receive resumes.
    @JvmField
    var state: ObjectHolder? = null

    @JvmField
    var currentIndex = 0

    @JvmField
    var holder: Any? = null

    override fun create(z: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollAnimationLoop(scrollState, scrollSource, completion).apply { holder = z }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as DragReceiver, p2 as Continuation<*>) as ScrollAnimationLoop)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        val receiver: DragReceiver
        when (currentIndex) {
            0 -> {
                CoroutineSupport.throwOnFailure(input)
                receiver = holder as DragReceiver
            }

            1 -> {
                val localState = state
                receiver = holder as DragReceiver
                CoroutineSupport.throwOnFailure(input)
                // On the resume path the value the channel delivered becomes the current event
                // before the loop examines it again.
                localState!!.element = input
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Apply drag deltas until a stop or cancel event arrives.
        while (true) {
            val event = scrollState.element
            if (event is DragStop || event is DragCancel) {
                return Unit
            }
            // Events that are neither moves, stops nor cancels apply no delta but still wait for
            // the next event.
            val move = if (event is DragMove) event else null
            if (move != null) {
                val delta = move.delta
                // Only the axis matching the orientation is passed on: for a vertical handler, a
                // delta whose y is 5 sends 5 and drops x.
                receiver.dragBy(
                    if (scrollSource.orientation == Axis.Vertical) PackedOffset.y(delta)
                    else PackedOffset.x(delta)
                )
            }
            val events: EventChannel = scrollSource.events
            // Saved before receive so that the resume path in branch 1 can restore the receiver
            // and the event holder.
            holder = receiver
            state = scrollState
            currentIndex = 1
            val next = events.receive(this)
            if (next === suspended) {
                return suspended
            }
            // Reached only when receive returned a value without suspending; the loop then handles
            // that value at once.
            scrollState.element = next
        }
    }
}
