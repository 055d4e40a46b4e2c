/*
 * Tests AppRepository over a fresh Room database. refresh() must add the monitored apps with
 * default values and leave edited rows as they are. An app config's extra is stored as Moshi JSON
 * and read back by AntiReelsViewModel, whose private state is reached by reflection.
 */
package com.brisalia.rallario

import com.brisalia.rallario.data.model.AppConfig
import com.brisalia.rallario.data.model.InstagramAntiReelsSettings
import com.brisalia.rallario.ui.viewmodels.AntiReelsViewModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val repository = testRepository()

    @Test
    fun refreshAddsMonitoredAppsAndKeepsExistingRows() = runBlocking {
        repository.refresh()
        val youtube = repository.dao.getApp("com.google.android.youtube")!!
        // Defaults of a newly added row: mode 2 and a 30 s timeout.
        assertEquals(2, youtube.blockingMode)
        assertEquals(30, youtube.timeoutSeconds)

        youtube.blockingMode = 3
        youtube.lastBlockedTS = 1234L
        repository.save(youtube)
        repository.refresh()
        val stored = repository.settings.first().single { it.packageName == "com.google.android.youtube" }
        assertEquals(3, stored.blockingMode)
        assertEquals(1234L, stored.lastBlockedTS)
        // After a second refresh there are still three rows, so no duplicate YouTube row was
        // added.
        assertEquals(3, repository.settings.first().size)
        assertNull(repository.dao.getApp("com.example.unknown"))
    }

    @Test
    fun antiReelsSettingsAreStoredAsJsonAndLoaded() = runBlocking {
        val adapter = Moshi.Builder().build().adapter(InstagramAntiReelsSettings::class.java)
        assertEquals("{\"allowReelsInDM\":true}", adapter.toJson(InstagramAntiReelsSettings(true)))
        repository.saveAppConfig(AppConfig.AntiReelsConfig(enabled = true, extra = adapter.toJson(InstagramAntiReelsSettings(true))))
        assertEquals("{\"allowReelsInDM\":true}", repository.getAppConfig(AppConfig.AntiReelsConfig.PACKAGE_ID)!!.extra)

        val viewModel = AntiReelsViewModel(repository.preferences, repository)
        // The field is private, so it is read by reflection; renaming _dmAllowReels makes
        // getDeclaredField throw NoSuchFieldException.
        val loaded = AntiReelsViewModel::class.java.getDeclaredField("_dmAllowReels").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val state = loaded.get(viewModel) as kotlinx.coroutines.flow.MutableStateFlow<Boolean>
        // The view model loads the config after it is built, so the value is polled for up to 5 s
        // until it is true.
        waitUntil { state.value }
    }
}
