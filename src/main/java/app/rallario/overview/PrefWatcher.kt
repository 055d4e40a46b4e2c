package app.rallario.overview

import android.content.SharedPreferences
import com.brisalia.rallario.ui.viewmodels.OverviewViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class PrefWatcher(
    private val key: String,
    private val viewModel: OverviewViewModel,
) {
    /** A new flow on every call, each with its own listener, running [watch] while collected. */
    fun flow(): Flow<Any?> = callbackFlow { watch(this) }

    /**
     * Registers the listener before sending the current value, so a change landing between the
     * read and the registration still reaches the collector. An unmatched key returns at once
     * and sends nothing.
     */
    suspend fun watch(collector: ProducerScope<Any?>) {
        val prefs: SharedPreferences = viewModel.preferences
        when (key) {
            "isAntiShortsActive" -> {
                val listener = OverviewPrefListener(key, viewModel, collector)
                prefs.registerOnSharedPreferenceChangeListener(listener)
                // isAntiShortsActive reads as true when it was never stored.
                collector.trySend(prefs.getBoolean(key, true))
                // Suspends until the collector closes, then the remover detaches the listener.
                collector.awaitClose(PrefListenerRemover(viewModel, listener, 0))
            }
            "secondsBlocked" -> {
                val listener = OverviewPrefListener(key, collector, viewModel, 1)
                prefs.registerOnSharedPreferenceChangeListener(listener)
                collector.trySend(prefs.getInt(key, 0))
                collector.awaitClose(PrefListenerRemover(viewModel, listener, 1))
            }
            "blockedSinceTSMillis" -> {
                val listener = OverviewPrefListener(key, collector, viewModel, 2)
                prefs.registerOnSharedPreferenceChangeListener(listener)
                collector.trySend(prefs.getLong(key, 0L))
                collector.awaitClose(PrefListenerRemover(viewModel, listener, 2))
            }
            "hidePauseReels" -> {
                val listener = OverviewPrefListener(key, collector, viewModel, 3)
                prefs.registerOnSharedPreferenceChangeListener(listener)
                collector.trySend(prefs.getBoolean(key, false))
                collector.awaitClose(PrefListenerRemover(viewModel, listener, 3))
            }
        }
    }
}
