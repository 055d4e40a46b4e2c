package app.rallario.overview;

import app.ui.screens.RallaRioScreens;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.brisalia.rallario.data.model.AppInfo;
import com.brisalia.rallario.ui.viewmodels.AppViewModel;

import java.util.List;

/**
 * Takes each received apps list and hands it to a new AppListLoader. The loading runs in that
 * loader, not in this body.
 */
public final class AppListCollector extends SuspendLambda implements Function2<List<AppInfo>, Continuation<? super Unit>, Object> {
    public final AppViewModel viewModel;
    public Object apps;

    public AppListCollector(AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppListCollector appListCollector = new AppListCollector(this.viewModel, continuation);
        // The incoming list is kept in apps so invokeSuspend can read it back.
        appListCollector.apps = obj;
        return appListCollector;
    }

    @Override
    public final Object invoke(List<AppInfo> obj, Continuation<? super Unit> obj2) {
        AppListCollector appListCollector = (AppListCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.apps;
        AppViewModel appViewModel = this.viewModel;
        BuildersKt.launch(RallaRioScreens.viewModelScope(appViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppListLoader(appViewModel, list, null));
        return Unit.INSTANCE;
    }
}
