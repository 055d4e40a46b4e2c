/*
 * Holds the application-wide object graph. The Application context taken from
 * ApplicationContextModule feeds one DataModule, which providePreferences also reaches. Three
 * providers, told apart only by the index 0, 1 or 2 given to RepositoryProvider, build their
 * objects lazily and share this component.
 */
package app.di;

import app.di.api.ApplicationEntryPoint;
import app.di.api.SingletonApi;

import android.content.SharedPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * One per application: the repository, the block checker and the content detector are built once
 * and shared by every activity, view model and service.
 */
public final class SingletonComponentImpl implements ApplicationEntryPoint, SingletonApi, GeneratedComponent {
    public final ApplicationContextModule applicationContextModule;
    public final SingletonComponentImpl singletonComponent = this;
    private final DataModule dataModule;
    public final Provider appRepositoryProvider;
    public final Provider blockCheckerProvider;
    public final Provider contentDetectorProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        dataModule = new DataModule(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        // DoubleCheck memoizes the wrapped provider: the first get() builds the object, and every
        // later call, from any thread, returns that same instance.
        appRepositoryProvider = DoubleCheck.provider(new RepositoryProvider(this, 0));
        blockCheckerProvider = DoubleCheck.provider(new RepositoryProvider(this, 1));
        contentDetectorProvider = DoubleCheck.provider(new RepositoryProvider(this, 2));
    }

    public DataModule dataModule() {
        return dataModule;
    }

    /**
     * Static so it can be called with a component instance passed in; each call asks DataModule,
     * which asks PreferenceManager again.
     */
    public static SharedPreferences providePreferences(SingletonComponentImpl singletonComponent) {
        return singletonComponent.dataModule().preferences();
    }
}
