package app.details.ui;

import app.rallario.overview.AppDetailsQueryTask;

import app.ui.screens.RallaRioScreens;

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel;

import core.UnitValue;

import coroutines.Scope;

/**
 * Suspending block that starts the details query for one package. The view model and package name
 * are fixed at construction and copied into each new instance.
 */
public final class LoadPackageCoroutine extends suspending.SuspendingLambda implements functions.BinaryFunction {
    public final AppDetailsViewModel viewModel;
    public final String packageName;

    public LoadPackageCoroutine(AppDetailsViewModel viewModel, String packageName, continuation.Resumable completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.packageName = packageName;
    }

    @Override
    public final continuation.Resumable create(Object value, continuation.Resumable completion) {
        return new LoadPackageCoroutine(viewModel, packageName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadPackageCoroutine coroutine = (LoadPackageCoroutine) create((Scope) scope, (continuation.Resumable) completion);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        suspension.SuspensionMarker suspended = suspension.SuspensionMarker.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any work is launched.
        tasks.CoroutineHelpers.throwIfFailure(result);
        // Throws NullPointerException if the view model is null.
        viewModel.getClass();
        checks.NullChecks.checkParameter(packageName, "packageName");
        // Fire-and-forget: the query runs in the view model's scope, and this block returns
        // without waiting for it.
        tasks.CoroutineHelpers.launch(RallaRioScreens.scopeOf(viewModel), null, 0, new AppDetailsQueryTask(viewModel, packageName, null), 3);
        return UnitValue.INSTANCE;
    }
}
