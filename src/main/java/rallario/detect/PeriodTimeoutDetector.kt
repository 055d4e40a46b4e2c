/*
 * Fires once events have kept arriving for period seconds with gaps of at most timeout seconds. A
 * longer gap restarts the period, and a trigger resets the detector to its initial state.
 */
package rallario.detect

class PeriodTimeoutDetector(vararg options: Any) : TriggerDetector {
    private val timeout: Int = options[0] as Int
    private val period: Int = options[1] as Int
    private var periodStart: Int = -1
    private var lastTimestamp = 0

    override fun onEvent(timestamp: Int): Boolean {
        when {
            // Initializing the period
            periodStart == -1 -> {
                periodStart = timestamp
                lastTimestamp = timestamp
                return false
            }
            // Events continue to arrive
            (lastTimestamp + timeout >= timestamp) ->
                lastTimestamp = timestamp
            // Event has timed out
            else -> {
                periodStart = timestamp
                lastTimestamp = timestamp
            }
        }
        logMessage("remaining" + (timestamp - periodStart).toString())
        // Example with timeout 5 and period 30: events at 100, 104, … 130 trigger at 130, while a
        // gap from 104 to 110 restarts the period at 110.
        if((periodStart + period) <= timestamp) {
            periodStart = -1
            lastTimestamp = 0
            logMessage("USE CASE TRIGGERED -> CASE: PERIOD_TIMEOUT , TIMEOUT: $timeout, PERIOD: $period")
            return true
        }
        return false
    }
}
