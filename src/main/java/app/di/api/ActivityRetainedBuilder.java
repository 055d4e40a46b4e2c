package app.di.api;

public final class ActivityRetainedBuilder {
}
