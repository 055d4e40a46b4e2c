/*
 * Coroutine body that, when run, calls areAllPermissionsGranted on the view model with the stored
 * context and a null second argument, discards what it returns and finishes with Unit.
 */
package app.ui.nav;

import android.content.Context;

import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PermissionsRequestContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final PermissionsViewModel viewModel;

    public PermissionsRequestContinuation(Context context, PermissionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Makes a fresh coroutine carrying the same context and view model with the given
     * continuation; the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PermissionsRequestContinuation(this.context, this.viewModel, continuation);
    }

    /**
     * Creates a new instance per call and runs its body with Unit as the resumed value; the call
     * returns Unit whatever invokeSuspend returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        PermissionsRequestContinuation coroutine = (PermissionsRequestContinuation) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure is applied to the resumed value before the permission check runs.
        ResultKt.throwOnFailure(result);
        this.viewModel.areAllPermissionsGranted(this.context, null);
        return Unit.INSTANCE;
    }
}
