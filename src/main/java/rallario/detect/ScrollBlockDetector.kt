package rallario.detect

/**
 * Fires when maxScrolls+1 distinct timestamps span less than blockTimeout seconds; options are
 * blockTimeout then maxScrolls.
 */
class ScrollBlockDetector(vararg options: Any): TriggerDetector {
    private val scrolls = ArrayDeque<Int>()
    private val blockTimeout = options[0] as Int
    private val maxScrolls = options[1] as Int

    override fun onEvent(timestamp: Int): Boolean {
        // Ensure distinct timestamps
        if(scrolls.isNotEmpty() && scrolls.last() == timestamp)
            return false

        scrolls.addLast(timestamp)
        logMessage("Scrolls queue: $scrolls")

        // If more scrolls than allowed, check if they happened in the limited time frame
        if (scrolls.size > maxScrolls) {
            // With blockTimeout 15 and maxScrolls 4, a fifth scroll at most 14 seconds after the
            // first fires.
            val timeDiff = (scrolls.last() - scrolls.first())
            if (timeDiff < blockTimeout) {
                // Consume the whole queue and reset scroll count
                scrolls.clear()
                logMessage("USE CASE TRIGGERED -> CASE: SCROLL_BLOCK , BLOCK_TIMEOUT: $blockTimeout, SCROLLS: $maxScrolls")
                return true
            } else {
                // Pop the oldest scroll time to slide the window
                scrolls.removeFirst()
            }
        }
        return false
    }
}
