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
 * Coroutine body that re-checks permissions only while grantedState holds true.
 */
public final class PermissionCheckEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState<Boolean> grantedState;
    public final PermissionsViewModel viewModel;

    public final Context context;

    public PermissionCheckEffect(MutableState<Boolean> grantedState, PermissionsViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.grantedState = grantedState;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PermissionCheckEffect(this.grantedState, this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        PermissionCheckEffect effect = (PermissionCheckEffect) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The value is unboxed, so a null in grantedState throws NullPointerException.
        Boolean granted = grantedState.getValue();
        if (granted.booleanValue()) {
            // The second argument is passed as null, and a false flag skips the check entirely.
            this.viewModel.areAllPermissionsGranted(this.context, null);
        }
        return Unit.INSTANCE;
    }
}
