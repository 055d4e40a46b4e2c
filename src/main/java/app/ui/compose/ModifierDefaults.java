package app.ui.compose;

import android.os.Build;

/**
 * Shared default modifier, built once when the class loads.
 */
public abstract class ModifierDefaults {
    // The shrink/expand layout pair is only applied on API 31 and newer.
    public static final modifier.UiModifier defaultModifier = Build.VERSION.SDK_INT >= 31 ? androidx.compose.ui.layout.a_2.j(androidx.compose.ui.layout.a_2.j(modifier.ModifierRoot.INSTANCE, MeasurePolicyLambda.SHRINK), MeasurePolicyLambda.EXPAND) : modifier.ModifierRoot.INSTANCE;
}
