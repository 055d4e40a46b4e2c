package ui.permissions;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that re-checks permissions only while grantedFlow holds true.
 */
public final class PermissionCheckEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState<Boolean> grantedFlow;
    public final PermissionsViewModel viewModel;

    public final Context context;

    public PermissionCheckEffect(MutableState<Boolean> grantedFlow, PermissionsViewModel vm, Context ctx, Continuation continuation) {
        super(2, continuation);
        this.grantedFlow = grantedFlow;
        this.viewModel = vm;
        this.context = ctx;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PermissionsViewModel vm = this.viewModel;
        Context ctx = this.context;
        return new PermissionCheckEffect(this.grantedFlow, vm, ctx, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        PermissionCheckEffect permissionCheckerEffect = (PermissionCheckEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        permissionCheckerEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The value is unboxed, so a null in grantedFlow throws NullPointerException.
        Boolean granted = (Boolean) grantedFlow.getValue();
        if (granted.booleanValue()) {
            // The second argument is passed as null, and a false flag skips the check entirely.
            this.viewModel.areAllPermissionsGranted(this.context, null);
        }
        return Unit.INSTANCE;
    }
}
