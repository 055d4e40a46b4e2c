/*
 * Handles one press-and-release gesture inside a pointer-event scope. It launches a reset task for
 * the owner PressTracker, waits for the first press and consumes it, and launches an
 * EventCollector with that press when a collector is given. It then waits for the release. A
 * non-null release is consumed, followed by a release task and onResult with its position; a null
 * release launches a cancel task instead. The state field (0, 1, 2) marks which await a resume
 * returns from, and currentScope keeps the pointer scope across the first suspension.
 */
package gestures

import concurrency.TaskScope
import coroutinesupport.CoroutineSupport
import geometry.PackedOffset
import pointer.EventAwaitScope
import pointer.EventPass
import pointer.PointerChange
import suspension.RestrictedSuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SessionLauncher(
    @JvmField val scope: TaskScope,
    @JvmField val collector: (Any?, Any?, Any?) -> Any?,
    @JvmField val onResult: ((Any?) -> Any?)?,
    @JvmField val owner: PressTracker,
    completion: Continuation<*>?
) : RestrictedSuspendBlock(completion), (Any?, Any?) -> Any? {

    @JvmField
    var state = 0

    // Pointer scope handed over by create(); kept only until the first press is consumed.
    @JvmField
    var currentScope: Any? = null

    override fun create(event: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SessionLauncher(scope, collector, onResult, owner, completion).apply { currentScope = event }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as EventAwaitScope, p2 as Continuation<*>) as SessionLauncher)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var result = input
        when (state) {
            0, 1 -> {
                val pointerScope: EventAwaitScope
                if (state == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    pointerScope = currentScope as EventAwaitScope
                    // PressResetTask is launched on the task scope before the press is awaited, so
                    // it is queued at the start of every gesture.
                    CoroutineSupport.launchTask(scope, null, 0, PressResetTask(owner, null), 3)
                    currentScope = pointerScope
                    state = 1
                    result = TapGestures.awaitFirstPress(pointerScope, this, 3)
                    if (result === suspended) {
                        return suspended
                    }
                } else {
                    // Resumed from awaitFirstPress: the press arrives as result, and the pointer
                    // scope comes back from the field.
                    pointerScope = currentScope as EventAwaitScope
                    CoroutineSupport.throwOnFailure(result)
                }

                val down = result as PointerChange
                down.consume()
                // The press callback only runs when one was supplied.
                if (collector !== TapGestures.noPress) {
                    CoroutineSupport.launchTask(scope, null, 0, EventCollector(collector, owner, down, null), 3)
                }
                // The scope is no longer needed, because branch 2 reads only the release from
                // result.
                currentScope = null
                state = 2
                result = TapGestures.awaitRelease(pointerScope, EventPass.Main, this)
                if (result === suspended) {
                    return suspended
                }
            }

            2 -> {
                CoroutineSupport.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null release counts as a cancelled gesture, and onResult is not called then.
        val up = result as PointerChange?
        if (up == null) {
            CoroutineSupport.launchTask(scope, null, 0, PressCancelTask(owner, null), 3)
        } else {
            up.consume()
            CoroutineSupport.launchTask(scope, null, 0, PressReleaseTask(owner, null), 3)
            onResult?.invoke(PackedOffset(up.position))
        }
        return Unit
    }
}
