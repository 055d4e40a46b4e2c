package app.rallario.overview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.pm.PackageManager;

import com.brisalia.rallario.data.model.AppInfo;
import com.brisalia.rallario.data.repository.AppRepository;

import com.brisalia.rallario.ui.viewmodels.AppViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Resolves a label for each given app, keeps only the apps whose label is not "Unknown App", and
 * stores them sorted. It then runs filterApps and sets overlayEnabled to true.
 */
public final class AppListLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppViewModel viewModel;
    public final List apps;

    public AppListLoader(AppViewModel appViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
        this.apps = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppListLoader(this.viewModel, this.apps, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        AppListLoader appListLoader = (AppListLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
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
        appViewModel.apps.setValue(list);
        MutableStateFlow<List<AppInfo>> mutableStateValue = appViewModel.apps;
        List list2 = (List) mutableStateValue.getValue();
        if (list2 != null) {
            Comparator<AppInfo> appInfoComparator = (a, b) -> ComparisonsKt.compareValues(a.label, b.label);
            Iterable iterable = list2;
            ArrayList arrayList = new ArrayList();
            // Apps whose label could not be resolved are left out
            for (Object obj2 : iterable) {
                if (!Intrinsics.areEqual(((AppInfo) obj2).label, "Unknown App")) {
                    arrayList.add(obj2);
                }
            }
            list2 = CollectionsKt.sortedWith(arrayList, appInfoComparator);
        }
        // When the state held null, filtering is skipped and an empty list is stored in its place.
        if (list2 == null) {
            list2 = CollectionsKt.emptyList();
        }
        mutableStateValue.setValue(list2);
        // Runs only after the filtered list is stored, so filterApps sees the final list.
        appViewModel.filterApps();
        appViewModel.overlayEnabled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
