package app.rallario.overview

import com.brisalia.rallario.data.model.AppInfo
import com.brisalia.rallario.ui.viewmodels.AppViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun appSettingsLoadTask(model: AppViewModel) {
    // Each settings value from the repository goes to AppListCollector built for this model.
    model.appRepository.settings.collectLatest(
        AppListCollector(model, null) as suspend (List<AppInfo>) -> Unit
    )
}
