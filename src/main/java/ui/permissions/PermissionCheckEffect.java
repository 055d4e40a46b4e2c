package ui.permissions;

import runtime.MutableValue;

import platform.CoroutineScopeHandle;

import android.content.Context;

import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel;

import lang.UnitValue;

/**
 * Coroutine body that re-checks permissions only while grantedFlow holds true.
 */
public final class PermissionCheckEffect extends coroutines.SuspendBlock implements functions.Action2 {
    public final MutableValue grantedFlow;
    public final PermissionsViewModel viewModel;

    public final Context context;

    public PermissionCheckEffect(MutableValue grantedFlow, PermissionsViewModel vm, Context ctx, continuations.Resumable continuation) {
        super(2, continuation);
        this.grantedFlow = grantedFlow;
        this.viewModel = vm;
        this.context = ctx;
    }

    @Override
    public final continuations.Resumable create(Object value, continuations.Resumable continuation) {
        PermissionsViewModel vm = this.viewModel;
        Context ctx = this.context;
        return new PermissionCheckEffect(this.grantedFlow, vm, ctx, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PermissionCheckEffect permissionCheckerEffect = (PermissionCheckEffect) create((CoroutineScopeHandle) scope, (continuations.Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        permissionCheckerEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        results.ResultChecks.throwOnFailure(result);
        // The value is unboxed, so a null in grantedFlow throws NullPointerException.
        Boolean granted = (Boolean) grantedFlow.getValue();
        if (granted.booleanValue()) {
            // The second argument is passed as null, and a false flag skips the check entirely.
            this.viewModel.areAllPermissionsGranted(this.context, null);
        }
        return UnitValue.INSTANCE;
    }
}
