/*
 * Runs a stored suspend block with the given scope as its receiver.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class I_2(
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun invoke(scope: CoroutineScope) {
        scope.block()
    }
}
