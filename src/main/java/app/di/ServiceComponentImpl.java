/*
 * Service-level component that fills the accessibility service's injected fields from the
 * singleton component.
 */
package app.di;

import com.brisalia.rallario.services.RallaRioAccessibilityService;

import dagger.hilt.internal.GeneratedComponent;

import detect.ContentDetector;

import rallario.detect.AccessibilityServiceInjector;
import rallario.detect.BlockChecker;

public final class ServiceComponentImpl implements AccessibilityServiceInjector, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectRallaRioAccessibilityService(RallaRioAccessibilityService service) {
        service.preferences = SingletonComponentImpl.providePreferences(singletonComponent);
        service.blockChecker = (BlockChecker) singletonComponent.blockCheckerProvider.get();
        service.contentDetector = (ContentDetector) singletonComponent.contentDetectorProvider.get();
    }
}
