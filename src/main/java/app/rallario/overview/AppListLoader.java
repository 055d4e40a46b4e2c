/*
 * Coroutine body that turns a raw app list into the state shown on screen. It resolves each app's
 * name through the package manager and publishes the list. It then replaces that list with a copy
 * that drops apps labelled "Unknown App" and is sorted by label. Afterwards it asks the view model
 * to refilter and switches overlayEnabled on.
 */
package app.rallario.overview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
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

public final class AppListLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppViewModel viewModel;
    public final List apps;

    public AppListLoader(AppViewModel viewModel, List apps, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.apps = apps;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppListLoader(this.viewModel, this.apps, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        AppListLoader loader = (AppListLoader) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppViewModel appViewModel = this.viewModel;
        List apps = this.apps;
        Context applicationContext = appViewModel.appRepository.context.getApplicationContext();
        // packageManager is null when the repository context has no application context; it is
        // still passed to resolveAppName for every app.
        PackageManager packageManager = applicationContext != null ? applicationContext.getPackageManager() : null;
        for (AppInfo appInfo : (List<AppInfo>) apps) {
            AppRepository.resolveAppName(appInfo, packageManager);
        }
        // Collectors of apps can briefly see this unfiltered list before the filtered, sorted one
        // below replaces it.
        appViewModel.apps.setValue(apps);
        MutableStateFlow<List<AppInfo>> appsState = appViewModel.apps;
        List stored = appsState.getValue();
        if (stored != null) {
            // compareValues puts a null label before any non-null one and otherwise compares
            // labels as strings, so "Maps", "maps" and "Clock" sort as "Clock", "Maps", "maps".
            Comparator<AppInfo> appInfoComparator = (a, b) -> ComparisonsKt.compareValues(a.label, b.label);
            ArrayList labelled = new ArrayList();
            // Apps whose label could not be resolved are left out
            for (Object app : stored) {
                if (!Intrinsics.areEqual(((AppInfo) app).label, "Unknown App")) {
                    labelled.add(app);
                }
            }
            // For labels Maps, Unknown App and Clock, the stored list becomes Clock, Maps.
            stored = CollectionsKt.sortedWith(labelled, appInfoComparator);
        }
        // When the state held null, filtering is skipped and an empty list is stored in its place.
        if (stored == null) {
            stored = CollectionsKt.emptyList();
        }
        appsState.setValue(stored);
        // filterApps is called only after the sorted list is in apps, and overlayEnabled becomes
        // true only after both steps.
        appViewModel.filterApps();
        appViewModel.overlayEnabled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
