/*
 * Switches to the main dispatcher, which is skipped if the caller is already on it, and there runs
 * the lifecycle-bound block, launching each run in the given scope.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class L_2(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate) {
            K_2(lifecycle, minState, scope, block).invoke()
        }
    }
}
