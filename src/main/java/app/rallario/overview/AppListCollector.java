package app.rallario.overview;

import com.brisalia.rallario.ui.viewmodels.AppViewModel;

import java.util.List;

/**
 * Takes each received apps list and hands it to a new AppListLoader. The loading runs in that
 * loader, not in this body.
 */
public final class AppListCollector extends v5.i_2 implements B5.e_2 {
    public final AppViewModel viewModel;
    public Object apps;

    public AppListCollector(AppViewModel appViewModel, t5.e_2 continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
    }

    @Override
    public final t5.e_2 create(Object obj, t5.e_2 continuation) {
        AppListCollector appListCollector = new AppListCollector(this.viewModel, continuation);
        // The incoming list is kept in apps so invokeSuspend can read it back.
        appListCollector.apps = obj;
        return appListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppListCollector appListCollector = (AppListCollector) create((List) obj, (t5.e_2) obj2);
        q5.l_2 unit = q5.l_2.a;
        appListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u5.a_2 coroutineSingletons = u5.a_2.COROUTINE_SUSPENDED;
        G2.f_2.i0(obj);
        List list = (List) this.apps;
        AppViewModel appViewModel = this.viewModel;
        G2.f_2.L(R4.r_2.L(appViewModel), null, 0, new AppListLoader(appViewModel, list, null), 3);
        return q5.l_2.a;
    }
}
