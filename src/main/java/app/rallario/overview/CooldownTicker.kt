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
            // Remaining cooldown in milliseconds: 60 s blocked with 15 000 ms elapsed gives 45 000
            // before normalizing.
            val n = normalizeMillis(
                secondsBlocked * 1000 - (System.currentTimeMillis() - blockedSince),
            )
            val nowMillis = viewModel.nowMillis
            // Skips the write only when the remaining time and the shown value are both negative.
            if (n >= 0 || nowMillis.value >= 0) {
                nowMillis.value = TimeUnit.MILLISECONDS.toSeconds(n)
            }
            delay(1_000)
        }
    }
}
