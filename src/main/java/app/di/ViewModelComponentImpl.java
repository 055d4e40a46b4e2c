package app.di;

import app.di.api.GeneratedComponent;
import app.di.api.ViewModelComponentBuilderEntryPoint;

public final class ViewModelComponentImpl implements ViewModelComponentBuilderEntryPoint, GeneratedComponent {
    public final ViewModelProvider appDetailsProvider;
    public final ViewModelProvider appProvider;
    public final ViewModelProvider onboardingProvider;
    public final ViewModelProvider overviewProvider;
    public final ViewModelProvider permissionsProvider;
    public final ViewModelProvider premiumProvider;
    public final ViewModelProvider settingsProvider;

    /**
     * Only the providers are created here. No view model is built until get() is called on one of
     * them. The ids passed below are the switch cases in ViewModelProvider and must stay in step
     * with them.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        appDetailsProvider = new ViewModelProvider(singletonComponent, 0);
        appProvider = new ViewModelProvider(singletonComponent, 1);
        onboardingProvider = new ViewModelProvider(singletonComponent, 2);
        overviewProvider = new ViewModelProvider(singletonComponent, 3);
        permissionsProvider = new ViewModelProvider(singletonComponent, 4);
        premiumProvider = new ViewModelProvider(singletonComponent, 5);
        settingsProvider = new ViewModelProvider(singletonComponent, 6);
    }
}
