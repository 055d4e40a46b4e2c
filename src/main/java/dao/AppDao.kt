/*
 * Reads and writes the app_info and swipes tables of ScrollRoomDatabase. Reads turn each row into
 * an AppInfo through readApp, which fills only the four stored columns and leaves label and icon
 * unset. getApp serves both a one-off lookup and the flow of observeApp, and getAll wraps a
 * full-table read in a flow that Room runs again when app_info changes. Every write goes through
 * write, which runs one statement in its own transaction.
 */
package dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.brisalia.rallario.data.database.ScrollRoomDatabase
import com.brisalia.rallario.data.model.AppBlockRecord
import com.brisalia.rallario.data.model.AppInfo
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Queries of the app_info and swipes tables (what Room would generate for the DAO).
 */
class AppDao(val database: ScrollRoomDatabase) {

    /**
     * Blocking lookup on the calling thread: the row whose packageName matches, or null when no
     * row has it.
     */
    fun getApp(packageName: String): AppInfo? {
        // The query comes from a pool and is returned by release() in the finally block.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_info WHERE packageName = ?", 1)
        query.bindString(1, packageName)
        database.assertNotSuspendingTransaction()
        // The false asks Room not to copy the cursor, and the null means the query has no
        // cancellation signal.
        val cursor = query(database, query, false, null)
        return try {
            // Only the first row is read. With no row, the result is null.
            if (cursor.moveToFirst()) readApp(cursor) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Emits the result of getApp, then a new one after each change to app_info; the false means
     * the read does not run inside a transaction.
     */
    fun observeApp(packageName: String): Flow<AppInfo?> =
        CoroutinesRoom.createFlow(database, false, arrayOf("app_info"), Callable { getApp(packageName) })

    /**
     * An empty table gives an empty list, and rows come in the order SQLite returns them.
     */
    fun getAll(): Flow<List<AppInfo>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("app_info"), Callable {
            val cursor = database.query(RoomSQLiteQuery.acquire("SELECT * FROM app_info", 0))
            // The sequence ends at the first null, which comes only when moveToNext finds no
            // further row, so every row is read; use closes the cursor even if readApp throws.
            cursor.use { generateSequence { if (it.moveToNext()) readApp(it) else null }.toList() }
        })

    /** Adds the row unless one for its package exists. */
    fun insertIfAbsent(app: AppInfo) = write(
        "INSERT OR IGNORE INTO app_info (packageName, blockingMode, timeoutSeconds, lastBlockedTS) VALUES (?, ?, ?, ?)",
        app.packageName, app.blockingMode, app.timeoutSeconds, app.lastBlockedTS
    )

    /**
     * Only the three setting columns are written, and the row is matched by packageName, so an app
     * without a row is left unchanged with no error.
     */
    fun update(app: AppInfo) = write(
        "UPDATE app_info SET blockingMode = ?, timeoutSeconds = ?, lastBlockedTS = ? WHERE packageName = ?",
        app.blockingMode, app.timeoutSeconds, app.lastBlockedTS, app.packageName
    )

    /**
     * id is left out of the column list so that Room's autoGenerate key assigns it.
     */
    fun insert(record: AppBlockRecord) = write(
        "INSERT INTO swipes (packageName, ts, scrollId) VALUES (?, ?, ?)",
        record.packageName, record.ts, record.scrollId
    )

    /**
     * The varargs become execSQL's bind arguments in order; for insert that is packageName, ts,
     * then scrollId for the three question marks.
     */
    private fun write(sql: String, vararg args: Any?) {
        database.assertNotSuspendingTransaction()
        // endTransaction in finally rolls back unless setTransactionSuccessful was reached.
        database.beginTransaction()
        try {
            database.openHelper.writableDatabase.execSQL(sql, args)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Columns are found by name, so a missing column throws instead of reading the wrong field.
     */
    private fun readApp(cursor: Cursor): AppInfo {
        val packageNameIndex = getColumnIndexOrThrow(cursor, "packageName")
        val blockingModeIndex = getColumnIndexOrThrow(cursor, "blockingMode")
        val timeoutSecondsIndex = getColumnIndexOrThrow(cursor, "timeoutSeconds")
        val lastBlockedTSIndex = getColumnIndexOrThrow(cursor, "lastBlockedTS")
        val found = AppInfo(if (cursor.isNull(packageNameIndex)) null else cursor.getString(packageNameIndex))
        found.blockingMode = cursor.getInt(blockingModeIndex)
        found.timeoutSeconds = cursor.getInt(timeoutSecondsIndex)
        found.lastBlockedTS = cursor.getLong(lastBlockedTSIndex)
        return found
    }
}
