package ui.permissions;

import navigation.NavigationController;

import screens.PermissionsScreens;

import runtime.ComposeContext;

import flags.ChangedFlags;

import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel;

import lang.UnitValue;

/**
 * Recomposition callback that calls PermissionsScreen again with the captured screen state, flag
 * and view model.
 */
public final class PermissionsScreenContent extends lambdas.LambdaBase implements functions.Action2 {
    public final NavigationController screenState;
    public final boolean enabled;
    public final PermissionsViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    public PermissionsScreenContent(NavigationController screenState, boolean z, PermissionsViewModel viewModel, int i, int i2) {
        super(2);
        this.screenState = screenState;
        this.enabled = z;
        this.viewModel = viewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        ((Number) second).intValue();
        // The lowest bit is forced on before update. The second invoke argument is read but not
        // used.
        int updatedFlags = ChangedFlags.update(changedFlags | 1);
        boolean isEnabled = this.enabled;
        PermissionsViewModel vm = this.viewModel;
        PermissionsScreens.PermissionsScreen(screenState, isEnabled, vm, composer, updatedFlags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
