package app.rallario.overview

import com.brisalia.rallario.ui.viewmodels.AppViewModel
import app.encoders.UiHelpers

internal suspend fun appSettingsLoadTask(model: AppViewModel) {
    // Each settings value from the repository goes to AppSettingsCollector built for this model.
    UiHelpers.collectWithScope(
        model.appRepository.settings,
        AppSettingsCollector(model, null)
    )
}
