package app.rallario.overview

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel

internal suspend fun appDetailsRefreshTask(model: AppDetailsViewModel) {
    // Throws IllegalStateException when details.value is null, and nothing is saved then.
    model.appRepository.save(checkNotNull(model.details.value))
}
