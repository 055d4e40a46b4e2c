/*
 * Checks the apps list, the app details screen, the settings screen and the help-page check of an
 * app running under Robolectric. Screen drives the Compose UI by its visible texts, and results
 * are read back from the app's Room rows, the default SharedPreferences or the activity's started
 * intents. waitUntil polls those values for up to 5 s instead of reading them once. Packages are
 * made visible to the app through the shadow package manager before the activity is started.
 */
package com.brisalia.rallario

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.preference.PreferenceManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel
import com.brisalia.rallario.ui.viewmodels.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import screens.AppDetailsScreen
import stubs.helpsite.HelpSiteServer

@RunWith(RobolectricTestRunner::class)
class AppsAndSettingsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val screen = Screen()

    /**
     * Sets nonLocalizedLabel, which loadLabel returns directly, so no label resource is needed.
     * The ApplicationInfo carries the same package name as the PackageInfo.
     */
    private fun install(packageName: String, label: String) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        info.applicationInfo!!.nonLocalizedLabel = label
        shadowOf(context.packageManager).installPackage(info)
    }

    @Test
    fun appsListSortsFiltersAndDetailsSave() {
        install("com.google.android.youtube", "YouTube")
        install("com.instagram.android", "Instagram")
        val activity = start().get()
        screen.click("Apps")
        waitUntil { screen.has("YouTube") }
        val texts = screen.texts()
        assertTrue(texts.indexOf("Instagram") < texts.indexOf("YouTube"))
        // Only installed packages are listed: Reddit is not installed here, and no row falls back
        // to the label Unknown App.
        assertFalse(texts.any { it.contains("Reddit") || it == "Unknown App" })
        // The query is lowercase while the label is YouTube, and the next step clicks YouTube,
        // which fails unless its row survived the filter.
        screen.type("Search", "you")
        assertFalse(screen.has("Instagram"))

        screen.click("YouTube")
        // NORMAL is the label of the current mode, blockingMode 2 for a new row. Choosing STRICT
        // from it must store 3.
        screen.click("NORMAL")
        screen.click("STRICT")
        // Reads the app's own repository, not testRepository(), off the main thread. Each call
        // queries again, so waitUntil sees the later write; !! fails if the row is missing.
        fun youtube() = runBlocking(Dispatchers.IO) { activity.appRepository.dao.getApp("com.google.android.youtube")!! }
        waitUntil { youtube().blockingMode == 3 }
        // Same pattern for the timeout: the button shows the current 30 sec, and picking 120 sec
        // must store 120.
        screen.click("30 sec")
        screen.click("120 sec")
        waitUntil { youtube().timeoutSeconds == 120 }
    }

    @Test
    fun detailsOfAnUnknownAppSayNotFound() {
        // Hosts the details screen in a plain activity with a fresh test repository, whose
        // database has no row for this package.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { AppDetailsScreen("com.example.none", AppDetailsViewModel(testRepository())) }
        screen.idle()
        assertTrue(screen.has("App not found"))
    }

    @Test
    fun settingsStoreThePopupMessageAndSupportMailsTheLog() {
        val activity = start().get()
        screen.click("Settings")
        assertTrue(screen.has("Hide Pause Reels Button"))
        screen.click("Personalize PopUp message")
        // The dialog's field is found by its current text, the default message, because Screen
        // also matches editable text.
        screen.type("Take a deep breath... Do you really want to continue scrolling?", "Breathe")
        screen.click(context.getString(android.R.string.ok))
        waitUntil { prefs.getString("popup_message", null) == "Breathe" }

        screen.click("Troubleshooting")
        screen.click("Contact Support")
        // The started intent is a chooser that wraps the send intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(
            Uri.parse("content://com.brisalia.rallario.provider/logs/app_log.txt"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        )
    }

    @Test
    fun helpPageCheckStoresWhetherTheMakerHasAPage() {
        // The maker name is expected to become the page name sam-sung, giving the help URL base +
        // "sam-sung?app=RallaRio".
        ShadowBuild.setManufacturer("Sam Sung")
        val site = HelpSiteServer(setOf("sam-sung"))
        val base = site.start()
        prefs.edit().putString("helpSiteBaseUrl", base).commit()
        // Only the constructor is called, so building the view model must start the check and
        // store its result.
        val viewModel = SettingsViewModel(prefs)
        waitUntil { prefs.contains("dontKillMyAppUrlValid") }
        assertTrue(prefs.getBoolean("dontKillMyAppUrlValid", false))
        waitUntil { viewModel.helpUrl.value == base + "sam-sung?app=RallaRio" }
        site.stop()

        val other = HelpSiteServer(setOf("xiaomi"))
        // An editor's clear() is applied before its puts, whatever the call order, so the old
        // result is gone and contains() waits for the new check.
        prefs.edit().clear().putString("helpSiteBaseUrl", other.start()).commit()
        SettingsViewModel(prefs)
        waitUntil { prefs.contains("dontKillMyAppUrlValid") }
        assertFalse(prefs.getBoolean("dontKillMyAppUrlValid", true))
        other.stop()
    }
}
