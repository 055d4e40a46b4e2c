/*
 * Runs a press callback as a suspendable block launched in a task scope. invokeSuspend() calls the
 * collector once with the owner tracker, the pointer position wrapped as a PackedOffset and this
 * continuation. A resume after suspension only checks the result for failure before finishing with
 * Unit.
 */
package gestures

import concurrency.TaskScope
import coroutinesupport.CoroutineSupport
import geometry.PackedOffset
import pointer.PointerChange
import suspension.SuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EventCollector(
    @JvmField val collector: (Any?, Any?, Any?) -> Any?,
    @JvmField val owner: PressTracker,
    @JvmField val pointerState: PointerChange,
    completion: Continuation<*>?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var state = 0

    /**
     * The scope argument is ignored; each copy gets only the new completion and starts at state 0.
     */
    override fun create(event: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EventCollector(collector, owner, pointerState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Continuation<*>) as EventCollector)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (state) {
            0 -> {
                CoroutineSupport.throwOnFailure(input)
                val packedValue = pointerState.position
                val pointerEvent = PackedOffset(packedValue)
                // Set before the call so that, if the collector suspends, the resume lands in
                // branch 1 instead of calling the collector a second time.
                state = 1
                if (collector.invoke(owner, pointerEvent, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                CoroutineSupport.throwOnFailure(input)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
