package app.rallario.overview;

import android.content.SharedPreferences;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

/**
 * Unregisters the given listener from the view model's preferences when l() is called.
 */
public final class PrefListenerRemover extends C5.i_2 implements B5.a_2 {
    public final int kind;
    public final OverviewViewModel viewModel;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    /**
     * SharedPreferences holds change listeners only weakly. The field here keeps this listener
     * reachable for as long as this object lives.
     */
    public PrefListenerRemover(OverviewViewModel overviewViewModel, OverviewPrefListener overviewPrefListener, int i) {
        super(0);
        this.kind = i;
        this.viewModel = overviewViewModel;
        this.listener = overviewPrefListener;
    }

    /**
     * Every kind does the same thing, so kind has no effect on which listener is removed or where
     * it is removed from.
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
    public final Object l() {
        q5.l_2 unit = q5.l_2.a;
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
