package app.di;

import app.di.api.ActivityRetainedLifecycleEntryPoint;
import app.di.api.GeneratedComponent;

public final class ActivityRetainedComponentImpl implements ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, GeneratedComponent {
    public final ActivityRetainedComponentImpl selfComponent = this;
    public final p5.a_2 lifecycleProvider;
    public final SingletonComponentImpl singletonComponent;
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Each retained component wraps its own builder provider, so no provider instance is
        // shared between retained components.
        lifecycleProvider = ScopedProvider.cache(new ActivityRetainedBuilderProvider());
    }
}
