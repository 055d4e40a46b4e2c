/*
 * Decides whether an app's use should be blocked. checkApp logs the event in alpha or debug builds
 * and loads the app's stored settings. During an active block it only re-shows the popup;
 * otherwise it feeds the event to every detector of the app's blocking mode. Detectors live in the
 * shared BlockCache between calls. When any detector fires, the package's detectors are dropped,
 * the block time is saved and the popup is shown on the main thread.
 */
package rallario.detect

import android.content.Context
import com.brisalia.rallario.BuildConfig
import com.brisalia.rallario.data.model.AppBlockRecord
import com.brisalia.rallario.data.model.AppInfo
import com.brisalia.rallario.data.repository.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockChecker (
    val appRepository: AppRepository
) {
    suspend fun checkApp(context: Context, packageName: String, ts: Long, scrollId: Int) {
        // Log block event to database
        if(BuildConfig.BUILD_TYPE in listOf("alpha", "debug")) {
            appRepository.dao.insert(AppBlockRecord(packageName, ts, scrollId))
        }

        // Load the stored settings of the app
        val app: AppInfo? = appRepository.dao.getApp(packageName)
        if (app == null) {
            logMessage("App not found in DB: $packageName")
            return
        }

        // Checking block timeout
        val timeoutMs = app.timeoutSeconds * 1000L
        // Mode 0 skips this check and then reaches the else branch below, so it never blocks.
        if (app.blockingMode != 0) {
            // Example: lastBlockedTS 1000000, timeoutSeconds 60, ts 1030000 gives 1060000 >
            // 1030000, so the popup shows with 30000 ms left and no detector sees the event.
            if(app.lastBlockedTS + timeoutMs > ts) {
                showPopup(context, packageName, app.lastBlockedTS + timeoutMs - ts )
                return
            }
        }

        logMessage("Checking use cases for $packageName")

        // Threshold checking: every use case of the mode is evaluated
        val triggered = when (app.blockingMode) {
            // The infix or does not short-circuit, so every detector of the mode records this
            // event even after an earlier one has returned true.
            2 -> checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 5, 30) or
                checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 45, 120) or
                checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 30, 60) or
                checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 62, 165)
            3 -> checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 4, 10) or
                checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 7, 30) or
                checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 45, 80) or
                checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 30, 60) or
                checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 62, 110) or
                checkUseCase(ts, packageName,
                "SCROLL_TIMEOUT_CASE", 15, 4)
            4 -> checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 22, 80) or
                checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 45, 160) or
                checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 30, 120) or
                checkUseCase(ts, packageName,
                "PERIOD_TIMEOUT_CASE", 62, 220)
            else -> return
        }

        if (triggered) {
            // Delete all previous detectors for this app (all use cases)
            for (key in BlockCache.detectors.keys.filter {it.app == packageName}) {
                BlockCache.detectors.remove(key)
            }
            // Saving lastBlockedTS is what lets the timeout check above suppress detection for the
            // next timeoutMs.
            app.lastBlockedTS = ts
            appRepository.updateApp(app)

            showPopup(context, packageName, timeoutMs)
        }
    }

    companion object {
        suspend fun showPopup(context: Context, packageName: String, durationMs: Long) {
            logMessage("Showing pop up for $packageName")
            // The popup is UI, so it is shown on the main dispatcher whatever context the caller
            // runs in.
            withContext(Dispatchers.Main) {
                showBlockPopup(context, durationMs)
            }
        }

        fun checkUseCase(ts: Long, packageName: String, case: String, vararg values: Any): Boolean{
            // Detectors work on the timestamp in whole seconds
            val seconds = (ts / 1000).toInt()
            // Gets the cache object of needed state
            val key = CacheKey(packageName, values.joinToString("-"))
            // The fast path reads without the lock, and getOrPut under the lock means only one
            // detector is created per key.
            val state = BlockCache.detectors[key] ?: synchronized(BlockCache.lock) {
                // Double check inside synchronized block to avoid race
                BlockCache.detectors.getOrPut(key) {
                    // Use case to detector mapper
                    when (case) {
                        "PERIOD_TIMEOUT_CASE" -> PeriodTimeoutDetector(*values)
                        "SCROLL_TIMEOUT_CASE" -> ScrollBlockDetector(*values)
                        else -> { PeriodTimeoutDetector(*values) }
                    }
                }
            }
            return state.onEvent(seconds)
        }
    }
}
