/*
 * Keeps the settings view model's allPrefs in step with its preferences: a change to any key,
 * whatever its name, republishes the full getAll() map.
 */
package app.rallario.overview;

import android.content.SharedPreferences;

import com.brisalia.rallario.ui.viewmodels.SettingsViewModel;

public final class SettingsPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SettingsViewModel viewModel;

    public SettingsPrefListener(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        SettingsViewModel settingsViewModel = this.viewModel;
        // A change to a single key triggers a copy of every stored preference.
        settingsViewModel.allPrefs.setValue(settingsViewModel.prefs.getAll());
    }
}
