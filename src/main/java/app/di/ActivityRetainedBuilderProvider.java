package app.di;

import app.di.api.ActivityRetainedBuilder;

import javax.inject.Provider;

public final class ActivityRetainedBuilderProvider implements Provider {
    @Override
    public final Object get() {
        // Returns a new builder on every call; nothing is reused here.
        return new ActivityRetainedBuilder();
    }
}
