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
