package app.rallario.overview;

import android.content.SharedPreferences;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

/**
 * Calls the callback with the preference's current value when the changed key matches key. The
 * kind sets the type and default: 0 is boolean with default true, 1 is int with default 0, 2 is
 * long with default 0, and any other is boolean with default false.
 */
public final class OverviewPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final String key;
    public final O5.q_2 onPrefChanged;
    public final OverviewViewModel viewModel;

    /**
     * Always uses kind 0, so a missing key is reported as true.
     */
    public OverviewPrefListener(String str, OverviewViewModel overviewViewModel, O5.q_2 prefCallback) {
        this.kind = 0;
        this.key = str;
        this.viewModel = overviewViewModel;
        this.onPrefChanged = prefCallback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                if (x4.b_2.p(str, this.key)) {
                    OverviewViewModel overviewViewModel = this.viewModel;
                    R4.r_2.z("OverviewViewModel onSwitchChanged: " + overviewViewModel.antiShortsFlow.a.getValue());
                    ((O5.p_2) this.onPrefChanged).h(Boolean.valueOf(this.viewModel.preferences.getBoolean(this.key, true)));
                    return;
                }
                return;
            case 1:
                if (x4.b_2.p(str, this.key)) {
                    ((O5.p_2) this.onPrefChanged).h(Integer.valueOf(this.viewModel.preferences.getInt(this.key, 0)));
                    return;
                }
                return;
            case 2:
                if (x4.b_2.p(str, this.key)) {
                    ((O5.p_2) this.onPrefChanged).h(Long.valueOf(this.viewModel.preferences.getLong(this.key, 0L)));
                    return;
                }
                return;
            default:
                if (x4.b_2.p(str, this.key)) {
                    ((O5.p_2) this.onPrefChanged).h(Boolean.valueOf(this.viewModel.preferences.getBoolean(this.key, false)));
                    return;
                }
                return;
        }
    }

    public OverviewPrefListener(String str, O5.q_2 prefCallback, OverviewViewModel overviewViewModel, int i) {
        this.kind = i;
        this.key = str;
        this.onPrefChanged = prefCallback;
        this.viewModel = overviewViewModel;
    }
}
