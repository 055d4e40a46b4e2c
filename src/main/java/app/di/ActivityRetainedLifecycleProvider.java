package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        // Returns a new lifecycle on every call; nothing is reused here.
        return new RetainedLifecycleImpl();
    }
}
