/*
 * Supplies the application's singleton component. Each get() call wraps the stored Application in
 * a new ApplicationContextModule and builds a new SingletonComponentImpl from it.
 */
package app.engine;

import android.app.Application;

import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application's singleton component; the component manager calls it once.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final Application application;
    public final int id;

    public ComponentFactory(Application application, int id) {
        this.application = application;
        this.id = id;
    }

    @Override
    public Object get() {
        // Nothing is cached here. Repeated calls give separate components, each with its own
        // DataModule.
        return new SingletonComponentImpl(new ApplicationContextModule(application));
    }
}
