/*
 * Starts gesture handling for an input scope. invokeSuspend() builds a SessionLauncher from the
 * task scope received through create() and passes it to GestureLoops.eachGesture. The arguments go
 * in by position, so source fills the launcher's collector, collector fills its onResult and
 * onResult fills its owner.
 */
package gestures

import concurrency.TaskScope
import coroutinesupport.CoroutineSupport
import helpers.GestureLoops
import pointer.InputScope
import suspension.SuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SessionRunner(
    @JvmField val scope: InputScope,
    @JvmField val source: (Any?, Any?, Any?) -> Any?,
    @JvmField val collector: ((Any?) -> Any?)?,
    @JvmField val onResult: PressTracker,
    completion: Continuation<*>?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var state = 0

    // Coroutine scope handed over by create().
    @JvmField
    var owner: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SessionRunner(scope, source, collector, onResult, completion).apply { owner = value }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Continuation<*>) as SessionRunner)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (state) {
            0 -> {
                CoroutineSupport.throwOnFailure(input)

                val coroutineScope = owner as TaskScope
                val launcher = SessionLauncher(coroutineScope, source, collector, onResult, null)

                // State moves to 1 before the call, so a resume after suspension only checks for
                // failure and returns Unit.
                state = 1
                if (GestureLoops.eachGesture(scope, launcher, this) === suspended) {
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
