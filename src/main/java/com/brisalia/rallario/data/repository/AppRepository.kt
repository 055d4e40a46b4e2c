package com.brisalia.rallario.data.repository

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.PackageManager
import app.di.AppConstants
import com.brisalia.rallario.data.model.AppConfig
import com.brisalia.rallario.data.model.AppInfo
import dao.AppDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The monitored apps' rows and the feature settings, over the app's Room database.
 */
class AppRepository(
    @JvmField val dao: AppDao,
    @JvmField val preferences: SharedPreferences,
    @JvmField val context: Application
) {
    /** Every app_info row, again on each change of the table. */
    @JvmField
    val settings: Flow<List<AppInfo>> = dao.getAll()

    /**
     * Adds a row for each monitored app that has none: mode NORMAL and the first interval. Rows
     * that exist keep their settings.
     */
    suspend fun refresh() = withContext(Dispatchers.IO) {
        for (packageName in AppConstants.monitoredPackages) {
            val app = AppInfo(packageName as String)
            app.blockingMode = 2
            app.timeoutSeconds = (AppConstants.intervals.first() as String).toInt()
            dao.insertIfAbsent(app)
        }
    }

    suspend fun save(app: AppInfo) = updateApp(app)

    suspend fun updateApp(app: AppInfo) = withContext(Dispatchers.IO) { dao.update(app) }

    fun getAppConfig(id: String): AppConfig? = dao.database.featureDao().getConfig(id)

    suspend fun saveAppConfig(config: AppConfig) = withContext(Dispatchers.IO) {
        dao.database.featureDao().save(config)
    }

    companion object {
        /** Sets the app's label and icon, or the label "Unknown App" when it is not installed. */
        @JvmStatic
        fun resolveAppName(app: AppInfo, packageManager: PackageManager?) {
            try {
                val info = packageManager!!.getApplicationInfo(app.packageName, 0)
                app.label = packageManager.getApplicationLabel(info).toString()
                app.icon = packageManager.getApplicationIcon(info)
            } catch (e: Exception) {
                app.label = "Unknown App"
            }
        }
    }
}
