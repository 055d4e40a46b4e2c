/*
 * Application base that builds a Hilt ApplicationComponentManager from a ComponentFactory bound to
 * this instance and hands out its component through generatedComponent. onCreate fetches the
 * component once, guarded by the injected flag, before the platform's own onCreate runs.
 */
package app.di;

import app.di.api.ApplicationEntryPoint;
import app.engine.ComponentFactory;

import android.app.Application;

import com.brisalia.rallario.RallaRioApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager;

    public HiltApplicationBase() {
        componentManager = new ApplicationComponentManager(new ComponentFactory(this, 20));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate from fetching again. getClass only dereferences the
        // entry point, so a null component throws, and no field is injected here.
        if (!injected) {
            injected = true;
            ApplicationEntryPoint entryPoint = (ApplicationEntryPoint) componentManager.generatedComponent();
            // This cast means RallaRioApplication must be the only subclass. Any other subclass
            // throws ClassCastException on start.
            RallaRioApplication application = (RallaRioApplication) this;
            entryPoint.getClass();
        }
        super.onCreate();
    }
}
