/*
 * Cleanup callback for a preference listener: invoking it removes listener from the overview view
 * model's preferences. Every kind value takes the same path, so kind never changes the result.
 */
package app.rallario.overview;

import android.content.SharedPreferences;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Unregisters the given listener from the view model's preferences when invoke() is called.
 */
public final class PrefListenerRemover extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final OverviewViewModel viewModel;
    /**
     * Keeping the listener here also holds a strong reference to it, which SharedPreferences does
     * not keep on its own.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PrefListenerRemover(OverviewViewModel viewModel, OverviewPrefListener listener, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Each branch makes the same unregister call on viewModel.preferences, so this must be the
     * preferences object the listener was registered on.
     */
    public final void unregister() {
        switch (this.kind) {
            case 0:
                this.viewModel.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
            case 1:
                this.viewModel.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
            case 2:
                this.viewModel.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
            default:
                this.viewModel.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
        }
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case calls unregister() and returns Unit, so the branches differ only in name.
        switch (this.kind) {
            case 0:
                unregister();
                return unit;
            case 1:
                unregister();
                return unit;
            case 2:
                unregister();
                return unit;
            default:
                unregister();
                return unit;
        }
    }
}
