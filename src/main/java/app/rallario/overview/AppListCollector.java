/*
 * Collector for lists of installed apps: create() stores each list it receives in apps, and
 * invokeSuspend hands that list to a new AppListLoader launched in the app view model's scope.
 * Collection does not wait for the loader, so a later list can start a second loader while an
 * earlier one is still running.
 */
package app.rallario.overview;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.brisalia.rallario.data.model.AppInfo;
import com.brisalia.rallario.ui.viewmodels.AppViewModel;

import java.util.List;

public final class AppListCollector extends SuspendLambda implements Function2<List<AppInfo>, Continuation<? super Unit>, Object> {
    public final AppViewModel viewModel;
    /**
     * Typed Object and set only by create(), so a collector built straight from the constructor
     * holds no list until create() copies one in.
     */
    public Object apps;

    public AppListCollector(AppViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AppListCollector collector = new AppListCollector(this.viewModel, completion);
        collector.apps = value;
        return collector;
    }

    @Override
    public final Object invoke(List<AppInfo> apps, Continuation<? super Unit> completion) {
        AppListCollector collector = (AppListCollector) create(apps, completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List apps = (List) this.apps;
        AppViewModel appViewModel = this.viewModel;
        // Because it is launched in viewModelScope, the load is cancelled with the view model
        // rather than with the collecting coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(appViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppListLoader(appViewModel, apps, null));
        return Unit.INSTANCE;
    }
}
