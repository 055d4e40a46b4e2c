package app.rallario.overview;

import android.content.SharedPreferences;

import app.ui.screens.RallaRioScreens;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Calls the callback with the preference's current value when the changed key matches key. The
 * kind sets the type and default: 0 is boolean with default true, 1 is int with default 0, 2 is
 * long with default 0, and any other is boolean with default false.
 */
public final class OverviewPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final String key;
    public final ProducerScope onPrefChanged;
    public final OverviewViewModel viewModel;

    /**
     * Always uses kind 0, so a missing key is reported as true.
     */
    public OverviewPrefListener(String str, OverviewViewModel overviewViewModel, ProducerScope prefCallback) {
        this.kind = 0;
        this.key = str;
        this.viewModel = overviewViewModel;
        this.onPrefChanged = prefCallback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                if (Intrinsics.areEqual(str, this.key)) {
                    OverviewViewModel overviewViewModel = this.viewModel;
                    RallaRioScreens.log("OverviewViewModel onSwitchChanged: " + overviewViewModel.antiShortsFlow.getValue());
                    ChannelsKt.trySendBlocking(this.onPrefChanged, Boolean.valueOf(this.viewModel.preferences.getBoolean(this.key, true)));
                    return;
                }
                return;
            case 1:
                if (Intrinsics.areEqual(str, this.key)) {
                    ChannelsKt.trySendBlocking(this.onPrefChanged, Integer.valueOf(this.viewModel.preferences.getInt(this.key, 0)));
                    return;
                }
                return;
            case 2:
                if (Intrinsics.areEqual(str, this.key)) {
                    ChannelsKt.trySendBlocking(this.onPrefChanged, Long.valueOf(this.viewModel.preferences.getLong(this.key, 0L)));
                    return;
                }
                return;
            default:
                if (Intrinsics.areEqual(str, this.key)) {
                    ChannelsKt.trySendBlocking(this.onPrefChanged, Boolean.valueOf(this.viewModel.preferences.getBoolean(this.key, false)));
                    return;
                }
                return;
        }
    }

    public OverviewPrefListener(String str, ProducerScope prefCallback, OverviewViewModel overviewViewModel, int i) {
        this.kind = i;
        this.key = str;
        this.onPrefChanged = prefCallback;
        this.viewModel = overviewViewModel;
    }
}
