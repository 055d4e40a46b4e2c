/*
 * Provider whose get builds a new object on each call, of the kind fixed by providerId, from
 * dependencies held by SingletonComponentImpl. The block checker case takes its repository back
 * through the singleton component's appRepositoryProvider, so the two providers work together.
 */
package app.di;

import com.brisalia.rallario.data.repository.AppRepository;

import dao.AppDao;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import detect.ContentDetector;
import rallario.detect.BlockChecker;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider {
    public final SingletonComponentImpl singletonComponent;
    public final int providerId;
    public RepositoryProvider(SingletonComponentImpl singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // The id is fixed at construction: 0 gives the repository, 1 the block checker and 2 the
        // content detector. Any other id throws AssertionError.
        switch (providerId) {
            case 0:
                // Each dependency is checked before use. A data module or context that yields null
                // fails here with NullPointerException, not later inside the repository.
                AppDao appDao = singletonComponent.dataModule().appDao();
                if (appDao == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                SharedPreferences preferences = singletonComponent.dataModule().preferences();
                if (preferences == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // The application object is taken from the context module's context.
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // Each call constructs a new repository from the three checked dependencies.
                return new AppRepository(appDao, preferences, application);

            case 1:
                AppRepository appRepository = (AppRepository) singletonComponent.appRepositoryProvider.get();
                return new BlockChecker(appRepository);

            case 2:
                // Needs no dependencies, and each call returns a new detector.
                return new ContentDetector();

            default: throw new AssertionError(providerId);
        }
    }
}
