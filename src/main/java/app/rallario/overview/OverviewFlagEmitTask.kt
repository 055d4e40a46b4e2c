/*
 * Writes the given value into the overview model's hidePauseReels state.
 */
package app.rallario.overview

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel

internal suspend fun overviewFlagEmitTask(model: OverviewViewModel, value: Boolean) {
    model.hidePauseReels.value = value
}
