/*
 * Once a second, until the calling coroutine is cancelled, recomputes the view model's remaining
 * cooldown seconds from the blocked duration and the time blocking began.
 */
package app.rallario.overview

import app.rallario.util.normalizeMillis
import com.brisalia.rallario.ui.viewmodels.OverviewViewModel
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class CooldownTicker(
    private val viewModel: OverviewViewModel,
) {
    suspend fun tick() {
        while (true) {
            val secondsBlocked = viewModel.secondsBlocked.value
            val blockedSince = viewModel.blockedSinceMillis.value
            val remainingMillis = normalizeMillis(
                secondsBlocked * 1000 - (System.currentTimeMillis() - blockedSince),
            )
            val remainingSeconds = viewModel.remainingSeconds
            // Once the stored value turns negative, later ticks skip the write until time remains
            // again. TimeUnit truncates toward zero, so -700 ms still writes 0.
            if (remainingMillis >= 0 || remainingSeconds.value >= 0) {
                remainingSeconds.value = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
            }
            delay(1_000)
        }
    }
}
