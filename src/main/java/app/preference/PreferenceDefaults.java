/*
 * Exposes PreferenceSlots.TextFieldSlot under the name SUPPORT_CHAT_SLOT.
 */
package app.preference;

import composables.ComposableLambda;

public abstract class PreferenceDefaults {
    public static final ComposableLambda SUPPORT_CHAT_SLOT = PreferenceSlots.TextFieldSlot;
}
