/*
 * Creates seven ViewModelProvider instances, each with its own id and all backed by the singleton
 * component, and exposes them in a map keyed by view model class name. Taking a provider from the
 * map and calling get builds the matching view model.
 */
package app.di;

import app.di.api.ViewModelComponentBuilderEntryPoint;

import androidx.lifecycle.ViewModel;

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel;
import com.brisalia.rallario.ui.viewmodels.AppViewModel;
import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel;
import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;
import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel;
import com.brisalia.rallario.ui.viewmodels.PremiumViewModel;
import com.brisalia.rallario.ui.viewmodels.SettingsViewModel;

import dagger.hilt.internal.GeneratedComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl implements ViewModelComponentBuilderEntryPoint, GeneratedComponent {
    public final ViewModelProvider appDetailsProvider;
    public final ViewModelProvider appProvider;
    public final ViewModelProvider onboardingProvider;
    public final ViewModelProvider overviewProvider;
    public final ViewModelProvider permissionsProvider;
    public final ViewModelProvider premiumProvider;
    public final ViewModelProvider settingsProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        // Ids 0 to 6 must line up with the switch in ViewModelProvider.get: 0 app details, 1 app,
        // 2 onboarding, 3 overview, 4 permissions, 5 premium, 6 settings. A mismatched id gives
        // the wrong view model or an AssertionError.
        appDetailsProvider = new ViewModelProvider(singletonComponent, 0);
        appProvider = new ViewModelProvider(singletonComponent, 1);
        onboardingProvider = new ViewModelProvider(singletonComponent, 2);
        overviewProvider = new ViewModelProvider(singletonComponent, 3);
        permissionsProvider = new ViewModelProvider(singletonComponent, 4);
        premiumProvider = new ViewModelProvider(singletonComponent, 5);
        settingsProvider = new ViewModelProvider(singletonComponent, 6);
    }

    /**
     * The providers keyed by the view model's class name, for the activity's view model factory.
     */
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // LinkedHashMap keeps the insertion order shown here. Keys come from Class.getName, so
        // lookups need the fully qualified name, and a class not in the map looks up as null. Each
        // call builds a new map.
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>(7);
        map.put(AppDetailsViewModel.class.getName(), appDetailsProvider);
        map.put(AppViewModel.class.getName(), appProvider);
        map.put(OnboardingViewModel.class.getName(), onboardingProvider);
        map.put(OverviewViewModel.class.getName(), overviewProvider);
        map.put(PermissionsViewModel.class.getName(), permissionsProvider);
        map.put(PremiumViewModel.class.getName(), premiumProvider);
        map.put(SettingsViewModel.class.getName(), settingsProvider);
        return map;
    }
}
