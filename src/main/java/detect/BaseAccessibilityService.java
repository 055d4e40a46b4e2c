/*
 * Before the service's own creation runs, builds a service component from the application's
 * singleton component and injects the RallaRioAccessibilityService fields.
 */
package detect;

import android.accessibilityservice.AccessibilityService;

import app.di.ServiceComponentImpl;
import app.di.SingletonComponentImpl;

import com.brisalia.rallario.services.RallaRioAccessibilityService;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injects the service's fields from the application's singleton component before it starts.
 */
public abstract class BaseAccessibilityService extends AccessibilityService {
    @Override
    public void onCreate() {
        // The application must implement GeneratedComponentManager with a SingletonComponentImpl,
        // or this cast throws.
        SingletonComponentImpl singletonComponent = (SingletonComponentImpl) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
        new ServiceComponentImpl(singletonComponent).injectRallaRioAccessibilityService((RallaRioAccessibilityService) this);
        super.onCreate();
    }
}
