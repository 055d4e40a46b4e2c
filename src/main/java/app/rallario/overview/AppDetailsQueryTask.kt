package app.rallario.overview

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel
import data.AppInfoCallable

internal suspend fun appDetailsQueryTask(model: AppDetailsViewModel, packageName: String) {
    val dao = model.appRepository.dao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM app_info WHERE packageName = ?", 1)
    query.bindString(1, packageName)
    // Re-queries whenever app_info changes, so details keep updating and this does not return on
    // its own.
    CoroutinesRoom.createFlow(dao.database, false, arrayOf("app_info"), AppInfoCallable(dao, query, 1)).collect {
        model.mutableDetails.value = it
    }
}
