package com.brisalia.rallario

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brisalia.rallario.services.RallaRioAccessibilityService
import com.brisalia.rallario.ui.activities.MainActivity
import com.brisalia.rallario.ui.viewmodels.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel
import org.robolectric.shadows.ShadowBuild
import screens.AppDetailsScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import stubs.helpsite.HelpSiteServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppsAndSettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private lateinit var activity: MainActivity

    private fun start() {
        prefs.edit().putBoolean("onboarding_completed", true).commit()
        val service = ComponentName(context, RallaRioAccessibilityService::class.java).flattenToString()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service)
        RallaRioAccessibilityService.isServiceEnabled = true
        RallaRioAccessibilityService.lastEventTime = System.currentTimeMillis()
        ShadowSettings.setCanDrawOverlays(true)
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        rule.waitForIdle()
    }

    private fun install(packageName: String, label: String) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        info.applicationInfo!!.nonLocalizedLabel = label
        shadowOf(context.packageManager).installPackage(info)
    }

    /** Sets a field's text without focusing it (a focused field's cursor blinks without end). */
    private fun type(text: String, value: String) =
        rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(value)) }

    private fun click(text: String) {
        // Rows of a lazy list are composed only once scrolled into view.
        if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.forEach { index ->
                runCatching { rule.onAllNodes(hasScrollToNodeAction())[index].performScrollToNode(hasText(text)) }
            }
        }
        rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun app(packageName: String) = runBlocking(Dispatchers.IO) { activity.appRepository.dao.getApp(packageName) }

    @Test
    fun appsListSortsFiltersAndDetailsSave() {
        install("com.google.android.youtube", "YouTube")
        install("com.instagram.android", "Instagram")
        start()
        click("Apps")
        rule.waitUntil(5_000) { rule.onAllNodesWithText("YouTube").fetchSemanticsNodes().isNotEmpty() }
        val labels = rule.onAllNodesWithText("Instagram").fetchSemanticsNodes() + rule.onAllNodesWithText("YouTube").fetchSemanticsNodes()
        assertTrue(labels[0].positionInRoot.y < labels[1].positionInRoot.y)
        rule.onNodeWithText("Reddit", substring = true).assertDoesNotExist()
        type("Search", "you")
        rule.onNodeWithText("Instagram").assertDoesNotExist()

        click("YouTube")
        click("NORMAL")
        click("STRICT")
        rule.waitUntil(5_000) { app("com.google.android.youtube")!!.blockingMode == 3 }
        click("30 sec")
        click("120 sec")
        rule.waitUntil(5_000) { app("com.google.android.youtube")!!.timeoutSeconds == 120 }
    }

    @Test
    fun detailsOfAnUnknownAppSayNotFound() {
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent { AppDetailsScreen("com.example.none", AppDetailsViewModel(testRepository())) }
        }
        rule.onNodeWithText("App not found").assertExists()
    }

    @Test
    fun settingsStoreThePopupMessageAndSupportMailsTheLog() {
        start()
        click("Settings")
        rule.onNodeWithText("Hide Pause Reels Button").assertExists()
        click("Personalize PopUp message")
        type("Take a deep breath... Do you really want to continue scrolling?", "Breathe")
        rule.onNodeWithText(context.getString(android.R.string.ok)).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(5_000) { prefs.getString("popup_message", null) == "Breathe" }

        click("Troubleshooting")
        click("Contact Support")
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
        ShadowBuild.setManufacturer("Sam Sung")
        val site = HelpSiteServer(setOf("sam-sung"))
        val base = site.start()
        prefs.edit().putString("helpSiteBaseUrl", base).commit()
        val viewModel = SettingsViewModel(prefs)
        waitUntil { prefs.contains("dontKillMyAppUrlValid") }
        assertTrue(prefs.getBoolean("dontKillMyAppUrlValid", false))
        waitUntil { viewModel.helpUrl.value == base + "sam-sung?app=RallaRio" }
        site.stop()

        val other = HelpSiteServer(setOf("xiaomi"))
        prefs.edit().clear().putString("helpSiteBaseUrl", other.start()).commit()
        SettingsViewModel(prefs)
        waitUntil { prefs.contains("dontKillMyAppUrlValid") }
        assertFalse(prefs.getBoolean("dontKillMyAppUrlValid", true))
        other.stop()
    }
}
