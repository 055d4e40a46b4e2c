/*
 * Drives MainActivity through whole user flows under Robolectric. grant writes the secure
 * accessibility setting, the service's static flags and the overlay permission. start stores the
 * onboarding flag and help-site URL, applies grant, launches the activity and idles. The tests
 * cover onboarding and its survey writes to preferences, Firestore and analytics; then the
 * overview switch, pause and bottom bar; then the permission steps reacting to grants after pause
 * and resume.
 */
package com.brisalia.rallario

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.brisalia.rallario.services.RallaRioAccessibilityService
import com.brisalia.rallario.ui.activities.MainActivity
import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings

/** Grants the accessibility service (enabled in settings, with a fresh heartbeat) and the overlay. */
fun grant(accessibility: Boolean, overlay: Boolean) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val service = ComponentName(context, RallaRioAccessibilityService::class.java).flattenToString()
    // An empty string, rather than no setting, stands for a device with accessibility services but
    // not this one.
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, if (accessibility) service else "")
    RallaRioAccessibilityService.isServiceEnabled = accessibility
    RallaRioAccessibilityService.lastEventTime = System.currentTimeMillis()
    ShadowSettings.setCanDrawOverlays(overlay)
}

/** Starts MainActivity as the app does, as a user who finished the onboarding or not. */
fun start(onboarded: Boolean = true, accessibility: Boolean = true, overlay: Boolean = true): ActivityController<MainActivity> {
    // commit writes synchronously, so the activity reads these values on its first launch.
    PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        .edit().putBoolean("onboarding_completed", onboarded).putString("helpSiteBaseUrl", localHelpSite).commit()
    grant(accessibility, overlay)
    // setup runs create, start and resume. The 2-second idle lets flows and effects settle before
    // assertions.
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { Screen().idle(2_000) }
}

@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val screen = Screen()

    @Test
    fun firstStartRunsOnboardingAndLandsOnOverview() {
        start(onboarded = false)
        assertTrue(screen.has("Welcome to RallaRio"))
        // Each page's advance control is found by its content description, and the survey answer
        // is picked between the advances.
        screen.click("Localized description")
        screen.click("Limit doom-scrolling, but don't quit completely (e.g., maximum of 1 hour per day for Shorts/Reels)")
        screen.click("Localized description")
        assertTrue(screen.has("Modes Explained"))
        screen.click("Localized description")

        assertTrue(screen.has("36 Days"))
        // The survey answer is saved asynchronously, so the test waits for it before checking.
        waitUntil { prefs.getString("onboarding_survey_option", null) != null }
        assertTrue(prefs.getBoolean("onboarding_completed", false))
        assertEquals("limit-doomscrolling", prefs.getString("onboarding_survey_option", null))
        // The survey document is keyed by the signed-in user's uid.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val survey = FirebaseFirestore.getInstance().collection("user_preferences").document(uid).get().result.data!!
        assertEquals("limit-doomscrolling", survey["survey-userMotivation-1"])
        assertTrue(survey.containsKey("update-timestamp"))
        val screens = FirebaseAnalytics.getInstance(context).loggedEvents.filter { it.name == "screen_view" }
        // The last logged screen_view must name the overview, the screen that was reached last.
        assertEquals("overview", screens.last().params.getString("screen_name"))

        // The next start goes straight to the overview.
        start()
        assertTrue(screen.has("36 Days"))
        assertFalse(screen.has("Welcome to RallaRio"))
    }

    @Test
    fun overviewSwitchPauseAndBottomBar() {
        start()
        assertTrue(screen.has("36 Days"))
        // Anti-shorts starts as true, so a single toggle must store false.
        waitUntil { prefs.getBoolean("isAntiShortsActive", false) }
        screen.toggle()
        waitUntil { !prefs.getBoolean("isAntiShortsActive", true) }

        // A pause of 1 h 30 min, and its countdown.
        screen.click("Enable")
        screen.type("Hours", "1")
        screen.type("Minutes", "30")
        screen.click("Confirm")
        // 1 h 30 min is 90 minutes, or 5400 seconds, stored at once on Confirm.
        assertEquals(5400, prefs.getInt("secondsBlocked", 0))
        screen.idle(2_000)
        // After about 2 s, the countdown reads between 01:29:50 and 01:30:00. The message lists
        // every text on the screen if the check fails.
        assertTrue(screen.texts().toString(), screen.texts().any { it.matches(Regex("01:(29:5\\d|30:00)")) })

        screen.click("Apps")
        assertTrue(screen.has("Search"))
        screen.click("Settings")
        assertTrue(screen.has("Personalize PopUp message"))
    }

    @Test
    fun permissionStepsFollowTheGrantedPermissions() {
        // A device where no accessibility service was ever enabled holds no such setting at all.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, null)
        // With the setting absent, the accessibility status is 0.
        assertEquals(0, PermissionsViewModel(prefs, context as Application).accessibilityStatus.value)

        // With neither permission granted, the first step asks for agreement.
        val activity = start(accessibility = false, overlay = false)
        assertTrue(screen.has("I agree"))
        screen.click("Learn more")
        assertTrue(screen.has("We need your permission"))
        screen.click("Back")

        grant(accessibility = true, overlay = false)
        // Pausing and resuming makes the activity read the permissions again.
        activity.pause().resume()
        screen.idle()
        assertFalse(screen.has("I agree"))
        // With accessibility granted and no overlay, the next step offers Continue.
        assertTrue(screen.has("Continue"))

        grant(accessibility = true, overlay = true)
        activity.pause().resume()
        screen.idle()
        assertFalse(screen.has("Continue"))
        screen.click("Settings")
        screen.click("Troubleshooting")
        screen.click("Restart accessibility service")
        // With both granted, the restart instructions report that everything is in place.
        assertTrue(screen.has("All permissions granted!"))
    }
}
