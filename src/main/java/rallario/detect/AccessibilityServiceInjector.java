package rallario.detect;

import com.brisalia.rallario.services.RallaRioAccessibilityService;

/**
 * Injects the accessibility service's fields from the app's components.
 */
public interface AccessibilityServiceInjector {
    void injectRallaRioAccessibilityService(RallaRioAccessibilityService service);
}
