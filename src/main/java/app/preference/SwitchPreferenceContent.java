/*
 * Composable body that draws a switch from the stored checked and onCheckedChange flags, padded by
 * metrics read from PreferenceLocals.metrics. It skips when the changed bits show nothing changed
 * and the composer is skipping.
 */
package app.preference;

import androidx.compose.material3.P_2;

import core.Unit;

import functions.Function2;

import lambdas.Lambda;

import runtime.Composer;
import runtime.ComposerImpl;

import shared.SharedFunctions;

import ui.EmptyModifier;
import ui.Modifier;

public final class SwitchPreferenceContent extends Lambda implements Function2 {
    public final boolean checked;
    public final boolean onCheckedChange;

    public SwitchPreferenceContent(boolean checked, boolean onCheckedChange) {
        super(2);
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        if ((((Number) object2).intValue() & 11) == 2) {
            ComposerImpl composer_ = (ComposerImpl) composer;
            if (composer_.getSkipping()) {
                composer_.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // consume reads the nearest provided metrics, so the padding follows whatever the
        // enclosing composition supplies.
        PreferenceMetrics preferenceMetrics = (PreferenceMetrics) ((ComposerImpl) composer).consume(PreferenceLocals.metrics);
        // Horizontal and vertical metrics go to paddingFor with 0 as the third value, and the
        // result is applied to an empty modifier.
        Modifier modifier = androidx.compose.foundation.layout.b_2.i(EmptyModifier.INSTANCE, SharedFunctions.paddingFor(preferenceMetrics.horizontalPadding, preferenceMetrics.verticalPadding, 0.0f, composer, 14));
        P_2.a(this.checked, null, modifier, this.onCheckedChange, null, null, composer, 48, 48);
        return Unit.INSTANCE;
    }
}
