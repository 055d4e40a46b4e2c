/*
 * Reads and writes app_feature rows as AppConfig values. getConfig returns the row with the given
 * id, or null, and save inserts or replaces the whole row, so a second save for the same id
 * overwrites both enabled and extra.
 */
package dao

import androidx.room.RoomSQLiteQuery
import com.brisalia.rallario.data.database.ScrollRoomDatabase
import com.brisalia.rallario.data.model.AppConfig

/**
 * Queries of the app_feature table (what Room would generate for the DAO).
 */
class FeatureDao(val database: ScrollRoomDatabase) {

    /**
     * enabled is stored as an integer and any nonzero value reads as true; the result is a plain
     * AppConfig even for the Instagram id, and the query is released after the cursor closes.
     */
    fun getConfig(id: String): AppConfig? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_feature WHERE id = ?", 1)
        query.bindString(1, id)
        return database.query(query).use { cursor ->
            if (!cursor.moveToFirst()) null
            else AppConfig(
                cursor.getString(cursor.getColumnIndexOrThrow("id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("enabled")) != 0,
                cursor.getString(cursor.getColumnIndexOrThrow("extra"))
            )
        }.also { query.release() }
    }

    fun save(config: AppConfig) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO app_feature (id, enabled, extra) VALUES (?, ?, ?)",
            arrayOf(config.id, if (config.enabled) 1 else 0, config.extra)
        )
    }
}
