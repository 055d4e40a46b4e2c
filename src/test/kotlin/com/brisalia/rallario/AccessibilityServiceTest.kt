/*
 * Runs Robolectric tests that feed RallaRioAccessibilityService synthetic accessibility events.
 * setUp starts the service, allows overlays, turns anti-shorts on, and empties the shared
 * BlockCache detector map. The first test fakes Instagram's reels layout and counts the back
 * actions the service performs while the setting or a pause changes. The second test checks that
 * only a scroll in a monitored app leaves a detector in BlockCache.
 */
package com.brisalia.rallario

import android.accessibilityservice.AccessibilityService
import android.preference.PreferenceManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.brisalia.rallario.services.RallaRioAccessibilityService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import rallario.detect.BlockCache

@RunWith(RobolectricTestRunner::class)
class AccessibilityServiceTest {
    private lateinit var service: RallaRioAccessibilityService
    /**
     * A getter, so each read uses the preferences of the service currently under test.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(service)

    @Before
    fun setUp() {
        service = Robolectric.setupService(RallaRioAccessibilityService::class.java)
        ShadowSettings.setCanDrawOverlays(true)
        prefs.edit().putBoolean("isAntiShortsActive", true).commit()
        // detectors is shared static state, so clearing it stops one test's detectors from passing
        // another.
        BlockCache.detectors.clear()
    }

    private fun event(type: Int, packageName: String) = AccessibilityEvent.obtain(type).also { it.packageName = packageName }

    /**
     * Counts only back actions and ignores any other global action.
     */
    private fun backs() = shadowOf(service).globalActionsPerformed.count { it == AccessibilityService.GLOBAL_ACTION_BACK }

    /**
     * Fakes a reels screen: the active window's root gets a child node whose view id names
     * Instagram's clips layout.
     */
    private fun showReels() {
        val root = AccessibilityNodeInfo.obtain()
        val clips = AccessibilityNodeInfo.obtain()
        clips.viewIdResourceName = "com.instagram.android:id/root_clips_layout"
        shadowOf(root).addChild(clips)
        shadowOf(service).setRootInActiveWindow(root)
    }

    @Test
    fun reelsScreenIsLeftOncePerSecondWhileActiveAndNotPaused() {
        val window = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
        service.onAccessibilityEvent(event(window, "com.instagram.android"))
        // Without the clips layout in the window, no back action is taken.
        assertEquals(0, backs())

        showReels()
        service.onAccessibilityEvent(event(window, "com.instagram.android"))
        service.onAccessibilityEvent(event(window, "com.instagram.android"))
        // Two events in quick succession give one back, so backs are limited to one per second.
        assertEquals(1, backs())
        // Waiting 1.1 s passes that limit, so the next event backs out again.
        Thread.sleep(1_100)
        service.onAccessibilityEvent(event(window, "com.instagram.android"))
        assertEquals(2, backs())
        assertTrue(RallaRioAccessibilityService.isServiceEnabled)

        Thread.sleep(1_100)
        // Both later events must leave the count at 2: first anti-shorts is off, then it is on but
        // a 600-second pause starts now.
        prefs.edit().putBoolean("isAntiShortsActive", false).commit()
        service.onAccessibilityEvent(event(window, "com.instagram.android"))
        prefs.edit().putBoolean("isAntiShortsActive", true).putInt("secondsBlocked", 600)
            .putLong("blockedSinceTSMillis", System.currentTimeMillis()).commit()
        service.onAccessibilityEvent(event(window, "com.instagram.android"))
        assertEquals(2, backs())
    }

    @Test
    fun scrollOfAMonitoredAppRunsTheBlockCheck() {
        // Loads the app repository first so the service knows which packages are monitored.
        runBlocking { service.blockChecker.appRepository.refresh() }
        // This package is not monitored, so its scroll must leave no detector.
        val scroll = event(AccessibilityEvent.TYPE_VIEW_SCROLLED, "com.youtube.none")
        scroll.scrollDeltaY = 40
        service.onAccessibilityEvent(scroll)
        val youtube = event(AccessibilityEvent.TYPE_VIEW_SCROLLED, "com.google.android.youtube")
        youtube.scrollDeltaY = 40
        Thread.sleep(600)
        service.onAccessibilityEvent(youtube)
        // The check runs asynchronously, so this polls up to 100 times 20 ms, about 2 s.
        for (i in 0 until 100) {
            if (BlockCache.detectors.keys.any { it.app == "com.google.android.youtube" }) break
            Thread.sleep(20)
        }
        assertTrue(BlockCache.detectors.keys.any { it.app == "com.google.android.youtube" })
        assertTrue(BlockCache.detectors.keys.none { it.app == "com.youtube.none" })
    }
}
