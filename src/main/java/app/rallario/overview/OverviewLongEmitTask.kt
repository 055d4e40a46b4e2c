/*
 * Stores the given value into the overview model's blockedSinceMillis state.
 */
package app.rallario.overview

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel

internal suspend fun overviewLongEmitTask(model: OverviewViewModel, value: Long) {
    model.blockedSinceMillis.value = value
}
