/*
 * Activity-level component that keeps the singleton and activity-retained components and fills a
 * MainActivity's injected fields from the singleton component.
 */
package app.di;

import app.di.api.ActivityComponentBuilderEntryPoint;
import app.di.api.FragmentComponentBuilderEntryPoint;
import app.di.api.ViewComponentBuilderEntryPoint;

import com.brisalia.rallario.data.repository.AppRepository;
import com.brisalia.rallario.ui.activities.MainActivity;

import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponentImpl implements ViewComponentBuilderEntryPoint, ActivityComponentBuilderEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
                          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Sets preferences from providePreferences and appRepository from appRepositoryProvider, which
     * returns Object and so needs the cast. It must run before the activity reads either field.
     */
    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.preferences = SingletonComponentImpl.providePreferences(singletonComponent);
        mainActivity.appRepository = (AppRepository) singletonComponent.appRepositoryProvider.get();
    }
}
