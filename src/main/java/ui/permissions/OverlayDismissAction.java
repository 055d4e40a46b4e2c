package ui.permissions;

import navigation.NavigationController;

import platform.CoroutineScopeHandle;

import lang.UnitValue;

/**
 * Coroutine body with two arguments that navigates up only when accessibility is enabled and
 * overlay is not.
 */
public final class  OverlayDismissAction extends coroutines.SuspendBlock implements functions.Action2 {

    public final boolean accessibilityEnabled;

    public final boolean overlayEnabled;
    public final NavigationController dismisser;

    public OverlayDismissAction(boolean accessibilityEnabled, boolean overlayEnabled, NavigationController dismisser, continuations.Resumable continuation) {
        super(2, continuation);
        this.accessibilityEnabled = accessibilityEnabled;
        this.overlayEnabled = overlayEnabled;
        this.dismisser = dismisser;
    }

    @Override
    public final continuations.Resumable create(Object value, continuations.Resumable continuation) {
        return new OverlayDismissAction(this.accessibilityEnabled, this.overlayEnabled, this.dismisser, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy made by create. The result of invokeSuspend is discarded and Unit is
        // always returned.
        OverlayDismissAction action = (OverlayDismissAction) create((CoroutineScopeHandle) scope, (continuations.Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        results.ResultChecks.throwOnFailure(result);
        // Any other combination leaves the current screen in place.
        if (accessibilityEnabled && !overlayEnabled) {
            dismisser.navigateUp();
        }
        return UnitValue.INSTANCE;
    }
}
