/*
 * On each onCreate, builds a new activity-retained and activity component from the application's
 * singleton component, injects MainActivity, and keeps a view model component that shares the same
 * retained component. The default factory looks view models up by class name in that component's
 * map, so it relies on onCreate having set viewModelComponent first.
 */
package main;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import com.brisalia.rallario.ui.activities.MainActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;

import javax.inject.Provider;

/**
 * Injects MainActivity from the application's singleton component before it starts, and serves
 * the app's view models as the activity's default view model factory.
 */
public abstract class BaseActivity extends ComponentActivity {

    /**
     * Null until onCreate sets it.
     */
    public ViewModelComponentImpl viewModelComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SingletonComponentImpl singletonComponent = (SingletonComponentImpl) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
        ActivityRetainedComponentImpl activityRetainedComponent = new ActivityRetainedComponentImpl(singletonComponent);
        new ActivityComponentImpl(singletonComponent, activityRetainedComponent).injectMainActivity((MainActivity) this);
        viewModelComponent = new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
        // Injection runs before super.onCreate, so the activity's fields are set before the
        // platform's creation steps use them.
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The map is read once, when the factory is made.
        final Map<String, Provider<ViewModel>> viewModels = viewModelComponent.getHiltViewModelMap();
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Keys are fully qualified class names, so a view model is found only under its
                // getName value.
                Provider<ViewModel> provider = viewModels.get(modelClass.getName());
                if (provider == null) {
                    // An unlisted class throws here; there is no fallback factory.
                    throw new IllegalArgumentException("No view model " + modelClass.getName());
                }
                return (T) provider.get();
            }
        };
    }
}
