package app.rallario.overview

import android.content.SharedPreferences
import com.brisalia.rallario.ui.viewmodels.OverviewViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class PrefWatcher(
    private val label: String,
    private val viewModel: OverviewViewModel,
) {
    /** A new flow on every call, each with its own listener, running [watch] while collected. */
    fun flow(): Flow<Any?> = callbackFlow { watch(this) }

    /**
     * Registers the listener before sending the current value, so a change landing between the
     * read and the registration still reaches the collector. An unmatched label returns at once
     * and sends nothing.
     */
    suspend fun watch(collector: ProducerScope<Any?>) {
        val prefs: SharedPreferences = viewModel.preferences
        when (label) {
            "isAntiShortsActive" -> {
                val l = OverviewPrefListener(label, viewModel, collector)
                prefs.registerOnSharedPreferenceChangeListener(l)
                // isAntiShortsActive reads as true when it was never stored.
                collector.trySend(prefs.getBoolean(label, true))
                // Suspends until the collector closes, then the remover detaches the listener.
                collector.awaitClose(PrefListenerRemover(viewModel, l, 0))
            }
            "secondsBlocked" -> {
                val l = OverviewPrefListener(label, collector, viewModel, 1)
                prefs.registerOnSharedPreferenceChangeListener(l)
                collector.trySend(prefs.getInt(label, 0))
                collector.awaitClose(PrefListenerRemover(viewModel, l, 1))
            }
            "blockedSinceTSMillis" -> {
                val l = OverviewPrefListener(label, collector, viewModel, 2)
                prefs.registerOnSharedPreferenceChangeListener(l)
                collector.trySend(prefs.getLong(label, 0L))
                collector.awaitClose(PrefListenerRemover(viewModel, l, 2))
            }
            "hidePauseReels" -> {
                val l = OverviewPrefListener(label, collector, viewModel, 3)
                prefs.registerOnSharedPreferenceChangeListener(l)
                collector.trySend(prefs.getBoolean(label, false))
                collector.awaitClose(PrefListenerRemover(viewModel, l, 3))
            }
        }
    }
}
