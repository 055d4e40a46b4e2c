/*
 * Copies each record observed for this package name into the model's mutable details as it
 * arrives.
 */
package app.rallario.overview

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel

internal suspend fun appDetailsQueryTask(model: AppDetailsViewModel, packageName: String) {
    val dao = model.appRepository.dao
    dao.observeApp(packageName).collect {
        model.mutableDetails.value = it
    }
}
