/*
 * Starts loading the app settings from a coroutine body. Running the body launches a new coroutine
 * in the held view model's own scope, and that coroutine calls appSettingsLoadTask with the view
 * model. The body then returns at once without waiting for the load. The create method copies the
 * view model into a fresh instance bound to a new completion, and invoke always goes through
 * create before it runs the body.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.rallario.overview.AppSettingsLoadTaskKt;
import androidx.lifecycle.ViewModelKt;

import com.brisalia.rallario.ui.viewmodels.AppViewModel;

public final class AppViewModelLaunch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * The only state, shared by every instance made through create, so each launch targets the
     * same view model.
     */
    public final AppViewModel viewModel;

    /**
     * The arity of 2 matches the scope and continuation parameters of invoke.
     */
    public AppViewModelLaunch(AppViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppViewModelLaunch(this.viewModel, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each call runs a fresh instance. The CoroutineScope argument is passed on, but create
        // does not keep it.
        AppViewModelLaunch launch = (AppViewModelLaunch) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        launch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value holds a failure; on the normal path, invoke passes Unit.
        ResultKt.throwOnFailure(result);
        AppViewModel model = this.viewModel;
        // The load runs in viewModelScope, not in the scope given to invoke, so it is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppSettingsLoadTaskKt.appSettingsLoadTask(model, continuation));
        return Unit.INSTANCE;
    }
}
