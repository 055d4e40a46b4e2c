/*
 * Supplies the label content for a preference row. It keeps the preference holder and a fixed
 * text, and on each invocation passes the text with the composer to K1_2.b unless the composer can
 * skip. The variant field picks the branch: HidePauseReelsItem builds variant 0 over a boolean
 * preference, and PreferenceItem builds variant 1 over a string one.
 */
package app.ui.settings;

import androidx.compose.material3.K1_2;

import compose.MutableValueHolder;
import compose.UiComposer;
import compose.UiComposerImpl;

import core.VoidResult;

import functions.Invokable2;

import lambdas.ArityLambda;

import app.preference.PreferenceStateHolder;

public final class LabelLambda extends ArityLambda implements Invokable2
{
    /**
     * 0 takes the first branch of renderLabel; any other value takes the default branch, so
     * variant 1 and, say, 5 behave alike.
     */
    public final int variant;
    public final MutableValueHolder state;
    public final String text;
    
    public LabelLambda(final PreferenceStateHolder holder, final String text, int variant) {
        super(2);
        this.variant = variant;
        this.state = holder;
        this.text = text;
    }
    
    public final void renderLabel(final UiComposer composer, final int changed) {
        switch (this.variant) {
            case 0: {
                // Nothing changed and the composer may skip this group
                if ((changed & 0xB) == 0x2 && ((UiComposerImpl)composer).isSkipping()) {
                    ((UiComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                ((Boolean)this.state.getValue()).booleanValue();
                K1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            }
            default: {
                // Same mask test as variant 0: changed = 0x2 gives 0x2 & 0xB = 0x2, so isSkipping
                // decides; changed = 0x3 gives 0x3 and the label always renders.
                if ((changed & 0xB) == 0x2 && ((UiComposerImpl)composer).isSkipping()) {
                    ((UiComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                final String s = (String)this.state.getValue();
                // Variant 0 passes 6 as the argument after the composer, and this branch passes 0;
                // that is the only difference between the calls the two branches make.
                K1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final VoidResult a = VoidResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                this.renderLabel((UiComposer)p0, ((Number)p1).intValue());
                return a;
            }
            default: {
                this.renderLabel((UiComposer)p0, ((Number)p1).intValue());
                return a;
            }
        }
    }
}
