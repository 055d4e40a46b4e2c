package app.rallario.util

/**
 * The remaining pause in milliseconds, as computed by the callers (seconds blocked * 1000 minus the
 * time elapsed since the pause started): the value itself while positive, 0 once the pause is over.
 */
fun normalizeMillis(millis: Long): Long = if (millis > 0) millis else 0
