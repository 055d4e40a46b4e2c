/*
 * Holds anti-reels screen state and stores Instagram settings through AppRepository. On creation
 * it loads the saved config's extra JSON on the IO dispatcher into _dmAllowReels. It also starts a
 * collector that saves the newest entry of _pendingUpdates, setting saving to true during each
 * write. Settings are serialized with a Moshi adapter, and the shorts flag is read once from
 * SharedPreferences.
 */
package com.brisalia.rallario.ui.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisalia.rallario.data.model.AppConfig
import com.brisalia.rallario.data.model.InstagramAntiReelsSettings
import com.brisalia.rallario.data.repository.AppRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AntiReelsViewModel(
    private val prefs: SharedPreferences,
    private val appRepository: AppRepository
) : ViewModel() {

    /**
     * Read once at construction, true when the key is absent.
     */
    private val _antiShortsActive = MutableStateFlow(prefs.getBoolean(KEY_SHORTS_ACTIVE, true))
    val antiShortsActive = _antiShortsActive.asStateFlow()

    private val _pendingUpdates = MutableStateFlow(emptyList<InstagramAppSettingsUpdate>())

    private val _dmAllowReels = MutableStateFlow(false)

    private val _saving = MutableStateFlow(false)
    val saving = _saving.asStateFlow()
    private val settingsAdapter: JsonAdapter<InstagramAntiReelsSettings> =
        Moshi.Builder().build().adapter(InstagramAntiReelsSettings::class.java)

    init {
        // Persist each queued settings update
        channelFlow {
            // Only the last element of each emitted list is sent, and an empty list sends nothing;
            // StateFlow conflation can skip intermediate lists.
            _pendingUpdates.collect { updates ->
                updates.lastOrNull()?.let { send(it) }
            }
        }
            .onEach { pendingUpdate ->
                persistSettings(pendingUpdate)
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            loadInstagramSettings()
        }
    }

    private suspend fun loadInstagramSettings() {
        val settings = withContext(Dispatchers.IO) {
            // A missing config, null extra, unparsable JSON or null parse result all give default
            // settings with allowReelsInDM false.
            appRepository.getAppConfig(AppConfig.AntiReelsConfig.PACKAGE_ID)?.extra?.let { extra ->
                runCatching { settingsAdapter.fromJson(extra) }.getOrNull()
            } ?: InstagramAntiReelsSettings()
        }

        _dmAllowReels.value = settings.allowReelsInDM
    }

    private suspend fun persistSettings(update: InstagramAppSettingsUpdate) {
        // Updates are processed one at a time by onEach, so saving reflects a single write in
        // progress.
        _saving.value = true
        val settings = InstagramAntiReelsSettings(
            allowReelsInDM = update.dmAllowReels
        )
        // Each save writes enabled = true and replaces extra with the new JSON, e.g.
        // {"allowReelsInDM":true}.
        appRepository.saveAppConfig(
            AppConfig.AntiReelsConfig(
                enabled = true,
                extra = settingsAdapter.toJson(settings)
            )
        )
        _saving.value = false
    }

    private data class InstagramAppSettingsUpdate(
        val dmAllowReels: Boolean
    )

    companion object {
        private const val KEY_SHORTS_ACTIVE = "isAntiShortsActive"
    }
}
