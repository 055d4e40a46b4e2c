package rallario.detect

import app.ui.screens.RallaRioScreens
import java.util.concurrent.ConcurrentHashMap

/** One rule of a blocking mode, fed with the times (in seconds) of an app's scroll checks. */
interface TriggerDetector {
    /** True when the rule fires at this event. */
    fun onEvent(timestamp: Int): Boolean
}

/** A detector's place in the cache: the app and the rule's values joined with "-". */
data class CacheKey(val app: String, val key: String)

/** The detectors of every app, kept between checks. */
object BlockCache {
    val detectors = ConcurrentHashMap<CacheKey, TriggerDetector>()
    val lock = Any()
}

fun logMessage(message: String) = RallaRioScreens.log(message)
