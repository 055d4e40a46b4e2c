/*
 * Writes the given value into the overview model's antiShortsActive state.
 */
package app.rallario.overview

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel

internal suspend fun overviewBooleanEmitTask(model: OverviewViewModel, value: Boolean) {
    model.antiShortsActive.value = value
}
