package app.di;

import app.di.api.ActivityRetainedBuilder;

public final class ActivityRetainedBuilderProvider implements p5.a_2 {
    @Override
    public final Object get() {
        // Returns a new builder on every call; nothing is reused here.
        return new ActivityRetainedBuilder();
    }
}
