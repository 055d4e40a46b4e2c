/*
 * Provider whose get builds a new view model on every call, of the kind chosen by providerId. Its
 * dependencies come from the singleton component: the repository through appRepositoryProvider,
 * preferences through providePreferences, and the application through the context module.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.brisalia.rallario.data.repository.AppRepository;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel;
import com.brisalia.rallario.ui.viewmodels.AppViewModel;
import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel;
import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;
import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel;
import com.brisalia.rallario.ui.viewmodels.PremiumViewModel;
import com.brisalia.rallario.ui.viewmodels.SettingsViewModel;

public final class ViewModelProvider implements Provider {
    public final SingletonComponentImpl singletonComponent;
    public final int providerId;

    public ViewModelProvider(SingletonComponentImpl singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Cases 0 to 6 are the seven ids that ViewModelComponentImpl assigns, in the same order as
        // its fields.
        switch (providerId) {
            case 0:
                // Cases 0 and 1 take the same repository input and differ only in which view model
                // they build.
                AppRepository appDetailsRepository = (AppRepository) singletonComponent.appRepositoryProvider.get();
                return new AppDetailsViewModel(appDetailsRepository);

            case 1:
                AppRepository appRepository = (AppRepository) singletonComponent.appRepositoryProvider.get();
                return new AppViewModel(appRepository);

            case 2:
                SharedPreferences onboardingPreferences = SingletonComponentImpl.providePreferences(singletonComponent);
                return new OnboardingViewModel(onboardingPreferences);

            case 3:
                // Preferences are passed first and the repository second, matching the
                // constructor's order.
                SharedPreferences overviewPreferences = SingletonComponentImpl.providePreferences(singletonComponent);
                AppRepository overviewRepository = (AppRepository) singletonComponent.appRepositoryProvider.get();
                return new OverviewViewModel(overviewPreferences, overviewRepository);

            case 4:
                SharedPreferences permissionsPreferences = SingletonComponentImpl.providePreferences(singletonComponent);
                // Only this case null-checks its input, so a null application throws
                // NullPointerException before the view model is built.
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new PermissionsViewModel(permissionsPreferences, application);

            case 5:
                // Needs nothing from the component.
                return new PremiumViewModel();

            case 6:
                SharedPreferences settingsPreferences = SingletonComponentImpl.providePreferences(singletonComponent);
                return new SettingsViewModel(settingsPreferences);

            // ViewModelComponentImpl assigns only ids 0 to 6, so this branch is reached only by a
            // provider built with another id, and it throws AssertionError.
            default: throw new AssertionError(providerId);
        }
    }
}
