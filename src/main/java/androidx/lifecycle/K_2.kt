/*
 * Runs a block whenever the lifecycle climbs to a minimum state, cancels it when the lifecycle
 * drops back below that state, and returns once the lifecycle is destroyed. An observer launches a
 * job on the upward event, cancels it on the matching downward event, and resumes the suspended
 * caller on ON_DESTROY. With minState STARTED, for example, ON_START launches the block and
 * ON_STOP cancels it.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.resume

class K_2(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun invoke() {
        // When the lifecycle is already destroyed, no observer is added and the block never runs.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            // Suspends until the lifecycle is destroyed; the block runs while the lifecycle is at least minState.
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = Lifecycle.Event.upTo(minState)
                val cancelWorkEvent = Lifecycle.Event.downFrom(minState)
                // One mutex per invoke call, shared by every relaunch, so a new run waits until a
                // cancelled run has released the lock.
                val mutex = Mutex()
                val eventObserver = object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == startWorkEvent) {
                            launchedJob = scope.launch { J_2(mutex, block).invoke() }
                            return
                        }
                        if (event == cancelWorkEvent) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            cont.resume(Unit)
                        }
                    }
                }
                observer = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            // This runs whether the wait ended on destroy or on cancellation. It stops any running
            // job and unregisters the observer.
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
