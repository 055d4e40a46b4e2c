package app.preference

import android.content.SharedPreferences
import collectors.StateCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Consecutive equal values are dropped, so an unchanged state is not written again.
 */
internal suspend fun <T> preferencesLoadTask(activity: SharedFlow<T>, source: SharedPreferences) {
    // Never returns: the shared flow keeps being collected into the preferences.
    activity.distinctUntilChanged().collect(StateCollector(source, 5))
}
