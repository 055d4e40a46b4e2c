/*
 * Stores the given count into the overview model's secondsBlocked state.
 */
package app.rallario.overview

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel

internal suspend fun overviewIntEmitTask(model: OverviewViewModel, value: Int) {
    model.secondsBlocked.value = value
}
