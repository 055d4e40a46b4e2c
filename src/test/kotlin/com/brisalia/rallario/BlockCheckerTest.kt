/*
 * Tests BlockChecker.checkApp against the Instagram row of a test repository, and tests the two
 * detectors on their own. A popup counts as shown once a view has been added to the window
 * manager, read through the Robolectric shadow. BlockCache.detectors keeps detector state across
 * calls and tests, so setUp and app() clear it. Main is swapped for an unconfined test dispatcher,
 * so coroutines started on Dispatchers.Main run at once instead of waiting for the looper.
 */
package com.brisalia.rallario

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import android.view.View
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.os.Looper
import android.preference.PreferenceManager
import java.time.Duration
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rallario.detect.BlockCache
import rallario.detect.BlockChecker
import rallario.detect.PeriodTimeoutDetector
import rallario.detect.ScrollBlockDetector

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BlockCheckerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = testRepository()
    private val checker = BlockChecker(repository)
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Fixed base time in epoch milliseconds; each check is sent at start plus whole seconds.
     */
    private val start = 1_700_000_000_000L

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        BlockCache.detectors.clear()
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /** Sets the app's mode (timeout 60 s, no popup yet) and starts with no detectors or popups. */
    private fun app(mode: Int) = runBlocking {
        // refresh() makes sure the monitored Instagram row exists, so the !! below does not fail.
        repository.refresh()
        val app = repository.dao.getApp("com.instagram.android")!!
        app.blockingMode = mode
        app.timeoutSeconds = 60
        app.lastBlockedTS = 0
        repository.updateApp(app)
        BlockCache.detectors.clear()
        // The list is copied first because removeView changes the shadow's view list while it is
        // being walked.
        popups().toList().forEach { windowManager.removeView(it) }
    }

    /** The second of the first check, 4 s apart from 0, that shows the popup; -1 when none does. */
    private fun firstPopupAt(seconds: Int): Int = runBlocking {
        // For 60 the checks run at 0, 4, …, 60, which is 16 calls, each with a time 4 s after the
        // previous one.
        for (s in 0..seconds step 4) {
            checker.checkApp(context, "com.instagram.android", start + s * 1000L, 0)
            if (popups().isNotEmpty()) return@runBlocking s
        }
        -1
    }

    private fun popups(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views

    @Test
    fun normalModeShowsStoredMessageAtThirtySecondsAndStartsCooldown() = runBlocking {
        app(2)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("popup_message", "Stop now").commit()
        // Normal mode fires once 30 s have passed; with checks 4 s apart, 28 is too early and 32
        // is the first check past the mark.
        assertEquals(32, firstPopupAt(60))
        val popup = popups().single() as ViewGroup
        // The popup's first child is the message TextView, and its second child is the button
        // tested below.
        assertEquals("Stop now", (popup.getChildAt(0) as TextView).text.toString())
        assertEquals(start + 32_000, repository.dao.getApp("com.instagram.android")!!.lastBlockedTS)
        // The app's detectors start again after a popup.
        assertTrue(BlockCache.detectors.keys.none { it.app == "com.instagram.android" })

        // Within the timeout the popup shows again, for the time that remains (30 of 60 s).
        windowManager.removeView(popup)
        // 62 000 − 32 000 = 30 000 ms since the block, within the 60 s timeout, so 60 − 30 = 30 s
        // remain.
        checker.checkApp(context, "com.instagram.android", start + 62_000, 0)
        val again = popups().single() as ViewGroup
        // The main looper's clock is advanced by hand: at 29 s the button is still disabled, and
        // the last second enables it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29_000))
        assertFalse(again.getChildAt(1).isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
        assertTrue(again.getChildAt(1).isEnabled)
    }

    @Test
    fun eachModeFiresAtItsOwnThreshold() {
        // app() resets the detectors, the popups and lastBlockedTS before each mode, so one mode's
        // popup does not hold back the next.
        app(3)
        assertEquals(12, firstPopupAt(200))
        app(4)
        assertEquals(80, firstPopupAt(200))
        // 0..200 step 4 is 51 checks, and modes 0 and 1 give no popup in any of them.
        app(0)
        assertEquals(-1, firstPopupAt(200))
        app(1)
        assertEquals(-1, firstPopupAt(200))
    }

    @Test
    fun unknownAppIsNotChecked() = runBlocking {
        checker.checkApp(context, "com.example.other", start, 0)
        assertTrue(popups().isEmpty())
        assertTrue(BlockCache.detectors.isEmpty())
    }

    @Test
    fun periodDetectorRestartsAfterAGapAndResetsAfterFiring() {
        // Trace: 100 to 105 is a gap of exactly 5, which keeps the period. 136 − 111 = 25 is below
        // 30, and 141 − 111 = 30 reaches the limit.
        val detector = PeriodTimeoutDetector(5, 30)
        assertFalse(detector.onEvent(100))
        assertFalse(detector.onEvent(105))
        // A gap over 5 s starts a new period at 111.
        for (t in 111..136 step 5) assertFalse(detector.onEvent(t))
        assertTrue(detector.onEvent(141))
        // The next event starts a new period.
        assertFalse(detector.onEvent(142))
    }

    @Test
    fun scrollDetectorFiresOnFastScrollsOnly() {
        // Four scrolls at 0 to 15 do not fire, while five within 12 s do, so more than 4 distinct
        // seconds inside 15 s are needed.
        val detector = ScrollBlockDetector(15, 4)
        for (t in listOf(0, 5, 10, 15)) assertFalse(detector.onEvent(t))
        // Five scrolls over 20 s: the oldest drops out; a repeated second does not count.
        assertFalse(detector.onEvent(20))
        assertFalse(detector.onEvent(20))
        // The counted scrolls are now 5 to 21, spanning 16 s, over the 15 s window, so none fires.
        // At 22 they are 10 to 22, which is 12 s.
        assertFalse(detector.onEvent(21))
        // Five scrolls within 12 s fire, and the queue starts again.
        assertTrue(detector.onEvent(22))
        assertFalse(detector.onEvent(23))
    }
}
