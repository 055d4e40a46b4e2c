/*
 * Preference listener that feeds a producer channel. When the matching key changes, it reads that
 * key's new value from the overview view model's preferences and sends it to collector, so the
 * channel emits each new value of one preference. Changes to other keys are ignored.
 */
package app.rallario.overview;

import android.content.SharedPreferences;

import app.ui.screens.RallaRioScreens;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Sends the preference's current value to the collector when the changed key matches key. The
 * kind sets the type and default: 0 is boolean with default true, 1 is int with default 0, 2 is
 * long with default 0, and any other is boolean with default false.
 */
public final class OverviewPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final String key;
    public final ProducerScope collector;
    public final OverviewViewModel viewModel;

    /**
     * This constructor always selects kind 0, a boolean with default true.
     */
    public OverviewPrefListener(String key, OverviewViewModel viewModel, ProducerScope collector) {
        this.kind = 0;
        this.key = key;
        this.viewModel = viewModel;
        this.collector = collector;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        switch (this.kind) {
            case 0:
                // areEqual accepts a null changedKey, which matches only when key is null too.
                if (Intrinsics.areEqual(changedKey, this.key)) {
                    // The logged antiShortsFlow value is the flow's current value, which may not
                    // yet show the change being delivered.
                    RallaRioScreens.log("OverviewViewModel onSwitchChanged: " + this.viewModel.antiShortsFlow.getValue());
                    // trySendBlocking blocks the thread that delivered the change until the
                    // channel takes the value; if the channel is closed, the send fails without
                    // throwing.
                    ChannelsKt.trySendBlocking(this.collector, Boolean.valueOf(this.viewModel.preferences.getBoolean(this.key, true)));
                    return;
                }
                return;
            case 1:
                if (Intrinsics.areEqual(changedKey, this.key)) {
                    ChannelsKt.trySendBlocking(this.collector, Integer.valueOf(this.viewModel.preferences.getInt(this.key, 0)));
                    return;
                }
                return;
            case 2:
                if (Intrinsics.areEqual(changedKey, this.key)) {
                    ChannelsKt.trySendBlocking(this.collector, Long.valueOf(this.viewModel.preferences.getLong(this.key, 0L)));
                    return;
                }
                return;
            default:
                if (Intrinsics.areEqual(changedKey, this.key)) {
                    ChannelsKt.trySendBlocking(this.collector, Boolean.valueOf(this.viewModel.preferences.getBoolean(this.key, false)));
                    return;
                }
                return;
        }
    }

    /**
     * Here the caller chooses kind; any value other than 0, 1 or 2 falls to the default branch.
     */
    public OverviewPrefListener(String key, ProducerScope collector, OverviewViewModel viewModel, int kind) {
        this.kind = kind;
        this.key = key;
        this.collector = collector;
        this.viewModel = viewModel;
    }
}
