package app.rallario.overview;

import M5.D_2;

import P5.d0_2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.ui.platform.E;

import app.apps.AppRepository;
import app.models.AppInfo;

import com.brisalia.rallario.ui.viewmodels.AppViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a label for each given app, keeps only the apps whose label is not "Unknown App", and
 * stores them sorted. It then runs filterApps and sets overlayEnabled to true.
 */
public final class AppListLoader extends v5.i_2 implements B5.e_2 {
    public final AppViewModel viewModel;
    public final List apps;

    public AppListLoader(AppViewModel appViewModel, List list, t5.e_2 continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
        this.apps = list;
    }

    @Override
    public final t5.e_2 create(Object obj, t5.e_2 continuation) {
        return new AppListLoader(this.viewModel, this.apps, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppListLoader appListLoader = (AppListLoader) create((D_2) obj, (t5.e_2) obj2);
        q5.l_2 unit = q5.l_2.a;
        appListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u5.a_2 coroutineSingletons = u5.a_2.COROUTINE_SUSPENDED;
        G2.f_2.i0(obj);
        AppViewModel appViewModel = this.viewModel;
        AppRepository appRepository = appViewModel.appRepository;
        List list = this.apps;
        Context context = appRepository.context;
        Context applicationContext = context.getApplicationContext();
        // A null application context leaves packageManager null, and resolveAppName still receives
        // that null for every app.
        PackageManager packageManager = applicationContext != null ? applicationContext.getPackageManager() : null;
        for (AppInfo appInfo : (List<AppInfo>) list) {
            AppRepository.resolveAppName(appInfo, packageManager);
        }
        // The unfiltered list is stored first; the value read back below is what gets filtered and
        // stored again.
        appViewModel.apps.k(list);
        d0_2 mutableStateValue = appViewModel.apps;
        List list2 = (List) mutableStateValue.getValue();
        if (list2 != null) {
            I.t_2 appInfoComparator = new I.t_2(9);
            Iterable iterable = list2;
            ArrayList arrayList = new ArrayList();
            // Apps whose label could not be resolved are left out
            for (Object obj2 : iterable) {
                if (!x4.b_2.p(((AppInfo) obj2).label, "Unknown App")) {
                    arrayList.add(obj2);
                }
            }
            list2 = r5.p_2.C0(new E(appInfoComparator, 1), arrayList);
        }
        // When the state held null, filtering is skipped and r5.r_2.a is stored in its place.
        if (list2 == null) {
            list2 = r5.r_2.a;
        }
        mutableStateValue.k(list2);
        // Runs only after the filtered list is stored, so filterApps sees the final list.
        appViewModel.filterApps();
        appViewModel.overlayEnabled.k(Boolean.TRUE);
        return q5.l_2.a;
    }
}
