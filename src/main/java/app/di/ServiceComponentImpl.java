package app.di;

import app.di.api.GeneratedComponent;

import rallario.detect.AccessibilityEventSink;

/**
 * Holds only the singleton component, so no activity-scoped bindings are reachable here.
 */
public final class ServiceComponentImpl implements AccessibilityEventSink, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
