/*
 * Runs a block while holding a mutex, inside a fresh coroutineScope, so runs sharing the mutex
 * never overlap and each waits for its children.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.coroutineScope

class J_2(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun invoke() {
        mutex.withLock {
            coroutineScope { I_2(block).invoke(this) }
        }
    }
}
