package com.brisalia.rallario

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brisalia.rallario.services.RallaRioAccessibilityService
import com.brisalia.rallario.ui.activities.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppFlowTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun start(onboarded: Boolean = true, accessibility: Boolean = true, overlay: Boolean = true): ActivityScenario<MainActivity> {
        prefs.edit().putBoolean("onboarding_completed", onboarded).commit()
        grant(accessibility, overlay)
        return ActivityScenario.launch(MainActivity::class.java).also { rule.waitForIdle() }
    }

    private fun ActivityScenario<MainActivity>.resume() {
        moveToState(Lifecycle.State.STARTED)
        moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
    }

    private fun grant(accessibility: Boolean, overlay: Boolean) {
        val service = ComponentName(context, RallaRioAccessibilityService::class.java).flattenToString()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, if (accessibility) service else "")
        RallaRioAccessibilityService.isServiceEnabled = accessibility
        RallaRioAccessibilityService.lastEventTime = System.currentTimeMillis()
        ShadowSettings.setCanDrawOverlays(overlay)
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

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(5_000) { condition() }

    @Test
    fun firstStartRunsOnboardingAndLandsOnOverview() {
        start(onboarded = false)
        rule.onNodeWithText("Welcome to RallaRio").assertExists()
        rule.onNodeWithContentDescription("Localized description").performSemanticsAction(SemanticsActions.OnClick)
        click("Limit doom-scrolling, but don't quit completely (e.g., maximum of 1 hour per day for Shorts/Reels)")
        rule.onNodeWithContentDescription("Localized description").performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("Modes Explained").assertExists()
        rule.onNodeWithContentDescription("Localized description").performSemanticsAction(SemanticsActions.OnClick)

        rule.onNodeWithText("36 Days").assertExists()
        waitFor { prefs.getString("onboarding_survey_option", null) != null }
        assertTrue(prefs.getBoolean("onboarding_completed", false))
        assertEquals("limit-doomscrolling", prefs.getString("onboarding_survey_option", null))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val survey = FirebaseFirestore.getInstance().collection("user_preferences").document(uid).get().result.data!!
        assertEquals("limit-doomscrolling", survey["survey-userMotivation-1"])
        assertTrue(survey.containsKey("update-timestamp"))
        val screens = FirebaseAnalytics.getInstance(context).loggedEvents.filter { it.name == "screen_view" }
        assertEquals("overview", screens.last().params.getString("screen_name"))
    }

    @Test
    fun overviewSwitchPauseAndBottomBar() {
        start()
        rule.onNodeWithText("36 Days").assertExists()
        // The anti-shorts switch writes the preference.
        waitFor { prefs.getBoolean("isAntiShortsActive", false) }
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { !prefs.getBoolean("isAntiShortsActive", true) }

        // A pause of 1 h 30 min.
        click("Enable")
        type("Hours", "1")
        type("Minutes", "30")
        click("Confirm")
        waitFor { prefs.getInt("secondsBlocked", 0) == 5400 }
        waitFor { rule.onAllNodesWithText("01:2", substring = true).fetchSemanticsNodes().isNotEmpty() }

        click("Apps")
        rule.onNodeWithText("Search").assertExists()
        click("Settings")
        rule.onNodeWithText("Troubleshooting").assertExists()
    }

    @Test
    fun permissionStepsFollowTheGrantedPermissions() {
        val scenario = start(accessibility = false, overlay = false)
        rule.onNodeWithText("I agree").assertExists()
        click("Learn more")
        rule.onNodeWithText("We need your permission").assertExists()
        rule.onNodeWithContentDescription("Back").performSemanticsAction(SemanticsActions.OnClick)

        grant(accessibility = true, overlay = false)
        scenario.resume()
        rule.onNodeWithText("I agree").assertDoesNotExist()
        rule.onNodeWithText("Continue").assertExists()

        grant(accessibility = true, overlay = true)
        scenario.resume()
        rule.onNodeWithText("Continue").assertDoesNotExist()
        click("Settings")
        click("Troubleshooting")
        click("Restart accessibility service")
        rule.onNodeWithText("All permissions granted!").assertExists()
    }
}
