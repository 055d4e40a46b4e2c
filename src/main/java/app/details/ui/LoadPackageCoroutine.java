/*
 * Starts loading the details of one package for an AppDetailsViewModel. invoke builds a fresh copy
 * bound to the given continuation and runs invokeSuspend on it at once. invokeSuspend does not
 * wait for the load. It launches appDetailsQueryTask as a separate coroutine in the view model's
 * scope, so the load is tied to that scope and not to the caller.
 */
package app.details.ui;

import app.rallario.overview.AppDetailsQueryTaskKt;

import androidx.lifecycle.ViewModelKt;

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoadPackageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppDetailsViewModel viewModel;
    public final String packageName;

    public LoadPackageCoroutine(AppDetailsViewModel viewModel, String packageName, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.packageName = packageName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call copies the captured view model and package name, and the value argument is
        // ignored.
        return new LoadPackageCoroutine(viewModel, packageName, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Because invokeSuspend never suspends, invoke can return Unit right after running it.
        LoadPackageCoroutine coroutine = (LoadPackageCoroutine) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Throws NullPointerException when viewModel is null, before anything is launched.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppDetailsQueryTaskKt.appDetailsQueryTask(viewModel, packageName, continuation));
        return Unit.INSTANCE;
    }
}
