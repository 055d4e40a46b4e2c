package app.rallario.overview

import android.os.Build
import com.brisalia.rallario.ui.viewmodels.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class DontKillMyAppChecker(
    private val settingsViewModel: SettingsViewModel,
) {
    suspend fun check() {
        val prefs = settingsViewModel.prefs
        // Locale.ROOT keeps the lowercasing independent of the device language, and spaces become
        // hyphens. The help site's address is a setting, so that a local copy can stand in for it.
        val url = prefs.getString("helpSiteBaseUrl", "https://dontkillmyapp.com/") +
                Build.MANUFACTURER.lowercase(Locale.ROOT).replace(" ", "-") +
                "?app=RallaRio"

        // Only a 200 or a 404 is stored, so a failed request (-1) or any other code is retried on
        // the next call.
        if (!prefs.contains("dontKillMyAppUrlValid")) {
            val code = withContext(Dispatchers.IO) { UrlResponseFetcher(url).fetch() }
            if (code == 200) {
                prefs.edit().putBoolean("dontKillMyAppUrlValid", true).apply()
                settingsViewModel.helpUrl.value = url
            } else if (code == 404) {
                prefs.edit().putBoolean("dontKillMyAppUrlValid", false).apply()
            }
        } else if (prefs.getBoolean("dontKillMyAppUrlValid", false)) {
            settingsViewModel.helpUrl.value = url
        }
    }
}
