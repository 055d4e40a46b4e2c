/*
 * Supplies text content whose flag argument is taken from a packed int. It keeps the text and the
 * int, and when the composer cannot skip it passes the text, the composer and the extracted field
 * to K1_2.b.
 */
package app.ui.settings;

import androidx.compose.material3.K1_2;

import compose.UiComposer;
import compose.UiComposerImpl;

import core.VoidResult;

import functions.Invokable2;

import lambdas.ArityLambda;

public final class SizedTextLambda extends ArityLambda implements Invokable2
{
    public final int variant;
    public final String text;
    /**
     * Each variant extracts a different three-bit field of this value, shifted left by one.
     * Example: size = 0x86 gives 0x86 & 0xE = 6 for variant 0, and (0x86 >> 6) & 0xE = 2 for other
     * variants; results are always even and between 0 and 14.
     */
    public final int size;
    
    public SizedTextLambda(String text, int size, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.size = size;
    }
    
    public final void renderText(final UiComposer composer, final int changed) {
        switch (this.variant) {
            case 0: {
                // Nothing changed and the composer may skip this group
                if ((changed & 0xB) == 0x2 && ((UiComposerImpl)composer).isSkipping()) {
                    ((UiComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                K1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, this.size & 0xE, 0, 131070);
                return;
            }
            default: {
                if ((changed & 0xB) == 0x2 && ((UiComposerImpl)composer).isSkipping()) {
                    ((UiComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                // The shift by 6 means this branch reads bits 7 to 9 of size, ignoring bits 1 to 3
                // that variant 0 uses.
                K1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, this.size >> 6 & 0xE, 0, 131070);
                return;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final VoidResult a = VoidResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                this.renderText((UiComposer)p0, ((Number)p1).intValue());
                return a;
            }
            default: {
                this.renderText((UiComposer)p0, ((Number)p1).intValue());
                return a;
            }
        }
    }
}
