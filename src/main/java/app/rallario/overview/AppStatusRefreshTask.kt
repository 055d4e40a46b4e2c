/*
 * Suspends until the view model's app repository finishes its refresh.
 */
package app.rallario.overview

import com.brisalia.rallario.ui.viewmodels.AppViewModel

internal suspend fun appStatusRefreshTask(model: AppViewModel) {
    model.appRepository.refresh()
}
