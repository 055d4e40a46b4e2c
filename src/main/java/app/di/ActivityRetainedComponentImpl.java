package app.di;

import app.di.api.ActivityRetainedLifecycleEntryPoint;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl selfComponent = this;
    public final Provider lifecycleProvider;
    public final SingletonComponentImpl singletonComponent;
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Each retained component wraps its own lifecycle provider, so no provider instance is
        // shared between retained components.
        lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }
}
