package com.brisalia.rallario

import android.content.Context
import android.preference.PreferenceManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brisalia.rallario.data.database.ScrollRoomDatabase
import com.brisalia.rallario.data.repository.AppRepository

/** A repository over a new database that allows main-thread queries (tests run on the main thread). */
fun testRepository(): AppRepository {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val db = Room.databaseBuilder(context, ScrollRoomDatabase::class.java, "test.db").allowMainThreadQueries().build()
    return AppRepository(db.appDao(), PreferenceManager.getDefaultSharedPreferences(context), context as android.app.Application)
}

/** Waits up to 5 s for work on other threads, running the main looper's due tasks meanwhile. */
fun waitUntil(condition: () -> Boolean) {
    repeat(250) {
        if (condition()) return
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    org.junit.Assert.assertTrue("condition not met in 5 s", condition())
}

/**
 * Drives the app's Compose UI through its semantics, in every window (dialogs and menus too), and
 * runs the main looper between steps. (The compose test rule's idling never settled with a dialog
 * window open under Robolectric.)
 */
class Screen {
    /** Runs the main looper's tasks for millis of its clock, and at most 2000 of them (a popup polls its place every frame). */
    fun idle(millis: Long = 500) {
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + millis
        var steps = 0
        while (steps++ < 2000) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (looper.isIdle && (next == 0L || next > end)) break
            looper.runOneTask()
        }
        if (android.os.SystemClock.uptimeMillis() < end) org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(end - android.os.SystemClock.uptimeMillis()))
    }

    private fun roots(view: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
            listOf(n) + n.children.flatMap { walk(it) }
        return android.view.WindowManagerGlobal.getInstance().windowViews.flatMap { roots(it) }
            .flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.texts() =
        config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.map { it.text } +
            config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { emptyList() } +
            listOfNotNull(config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.EditableText) { null }?.text)

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun has(text: String) = text in texts()

    private fun node(text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): androidx.compose.ui.semantics.SemanticsNode {
        // Rows of a lazy list are composed only once scrolled into view.
        repeat(10) {
            nodes().lastOrNull { text in it.texts() && action in it.config }?.let { return it }
            nodes().filter { androidx.compose.ui.semantics.SemanticsActions.ScrollBy in it.config }.forEach {
                it.config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
            }
            idle()
        }
        error("no \"$text\" to act on in ${texts()}")
    }

    fun click(text: String) {
        node(text, androidx.compose.ui.semantics.SemanticsActions.OnClick)
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun type(label: String, value: String) {
        node(label, androidx.compose.ui.semantics.SemanticsActions.SetText)
            .config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        idle()
    }

    /** Flips the first switch or checkbox on screen. */
    fun toggle() {
        nodes().first { androidx.compose.ui.semantics.SemanticsProperties.ToggleableState in it.config }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}

/** The local help site that the app's help-page check asks in tests (no outside address is called). */
val localHelpSite: String by lazy { stubs.helpsite.HelpSiteServer(setOf("robolectric")).start() }
