/*
 * Runs the app once with its start-up inputs fixed, then reports what it shows. The local help
 * site's address and the onboarding flag are written to the default preferences before
 * MainActivity is built. Only after the paused main looper has run two seconds of tasks are the
 * semantics texts read and the decor view drawn, so both reflect the settled screen.
 */
package com.brisalia.rallario

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.preference.PreferenceManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import com.brisalia.rallario.ui.activities.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.helpsite.HelpSiteServer

/**
 * Starts the app under Robolectric (not a test: run it with -Dtest=AppLauncher, see the README):
 * RallaRioApplication and MainActivity, lets the composition settle, prints the texts on screen and
 * saves a PNG of the window. -Drallario.onboarded=true starts as a user who finished onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val helpSite = HelpSiteServer(setOf("robolectric", "google", "samsung"))
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        // commit() writes synchronously, so both values are stored before the activity is built.
        // The flag is true only when the property is exactly true; an absent or other value gives
        // false.
        prefs.edit().putString("helpSiteBaseUrl", helpSite.start())
            .putBoolean("onboarding_completed", System.getProperty("rallario.onboarded") == "true").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Assumes the content view's first child is the ComposeView and that view's first child is
        // its Compose root; any other layout throws here, by cast or by !!.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        // Depth-first, a node's own texts before its children's; nodes without a Text property add
        // nothing.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }
        println("Texts on screen:")
        texts(root.semanticsOwner.unmergedRootSemanticsNode).forEach { println("  $it") }

        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // The path is relative to the working directory, and outputStream does not create the
        // target folder, so that folder must already exist.
        val png = File("target/rallario-start.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
        helpSite.stop()
    }
}
