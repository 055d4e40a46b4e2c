package unnamed;

import coroutines.LaunchScope;

import app.rallario.overview.AppSettingsLoadTask;
import app.ui.screens.RallaRioScreens;

import com.brisalia.rallario.ui.viewmodels.AppViewModel;

/**
 * Coroutine body that starts the app settings load on the view model's own scope and then
 * finishes.
 */
public final class AppViewModelLaunch extends suspending.SuspendBlock implements functions.TwoArgFunction {

    public final AppViewModel viewModel;

    public AppViewModelLaunch(AppViewModel appViewModel, continuations.ContinuationRef continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
    }

    @Override
    public final continuations.ContinuationRef create(Object obj, continuations.ContinuationRef continuation) {
        return new AppViewModelLaunch(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance. The LaunchScope argument is cast, but create does not
        // keep it.
        AppViewModelLaunch launch = (AppViewModelLaunch) create((LaunchScope) obj, (continuations.ContinuationRef) obj2);
        results.UnitValue unit = results.UnitValue.INSTANCE;
        launch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineMarkers marker = intrinsics.CoroutineMarkers.COROUTINE_SUSPENDED;
        support.Toolkit.throwOnFailure(obj);
        AppViewModel model = this.viewModel;
        // The task is launched into the view model's scope, not the caller's, so this block
        // neither waits for it nor suspends.
        support.Toolkit.launch(RallaRioScreens.getViewModelCoroutineScope(model), null, 0, new AppSettingsLoadTask(model, null), 3);
        return results.UnitValue.INSTANCE;
    }
}
