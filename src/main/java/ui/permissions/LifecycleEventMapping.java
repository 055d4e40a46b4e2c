package ui.permissions;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {

    /**
     * Indexed by Lifecycle.Event ordinal: ON_RESUME maps to 1, ON_PAUSE to 2, and every other
     * event to 0.
     */
    public static final int[] EVENT_SWITCH_MAP;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // NoSuchFieldError is swallowed, so a missing constant leaves 0 instead of failing class
        // initialisation.
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        EVENT_SWITCH_MAP = ordinals;
    }

}
