package ui.permissions;

import androidx.navigation.NavController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with two arguments that navigates up only when accessibility is enabled and
 * overlay is not.
 */
public final class OverlayDismissAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final boolean accessibilityEnabled;

    public final boolean overlayEnabled;
    public final NavController navController;

    public OverlayDismissAction(boolean accessibilityEnabled, boolean overlayEnabled, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.accessibilityEnabled = accessibilityEnabled;
        this.overlayEnabled = overlayEnabled;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OverlayDismissAction(this.accessibilityEnabled, this.overlayEnabled, this.navController, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs a fresh copy made by create. The result of invokeSuspend is discarded and Unit is
        // always returned.
        OverlayDismissAction action = (OverlayDismissAction) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any other combination leaves the current screen in place.
        if (accessibilityEnabled && !overlayEnabled) {
            navController.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
