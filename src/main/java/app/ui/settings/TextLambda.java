/*
 * Supplies fixed text content in three variants. Each render checks whether the composer can skip
 * and otherwise passes the text with the composer to K1_2.b. Variants 0 and 1 produce identical
 * calls with 0 as the flag argument; any other variant passes 6.
 */
package app.ui.settings;

import androidx.compose.material3.K1_2;

import compose.UiComposer;
import compose.UiComposerImpl;

import core.VoidResult;

import functions.Invokable2;

import lambdas.ArityLambda;

public final class TextLambda extends ArityLambda implements Invokable2 {
    /**
     * Values other than 0 and 1 all fall into the default branch, so 2 and 7 behave the same.
     */
    public final int variant;
    public final String text;
    
    public TextLambda(String text, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
    }
    
    public final void render(final UiComposer composer, final int changed) {
        switch (this.variant) {
            case 0: {
                // Nothing changed and the composer may skip this group
                if ((changed & 0xB) == 0x2 && ((UiComposerImpl)composer).isSkipping()) {
                    ((UiComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                K1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 1: {
                // Same skip test as variant 0: with changed = 0x2 the masked value 0x2 matches and
                // isSkipping decides, while changed = 0x3 gives 0x3 and always renders.
                if ((changed & 0xB) == 0x2 && ((UiComposerImpl)composer).isSkipping()) {
                    ((UiComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                K1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            default: {
                if ((changed & 0xB) == 0x2 && ((UiComposerImpl)composer).isSkipping()) {
                    ((UiComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                // The 6 here is the only thing that sets the default variant apart from the other
                // two.
                K1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final VoidResult a = VoidResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                this.render((UiComposer)p0, ((Number)p1).intValue());
                return a;
            }
            case 1: {
                this.render((UiComposer)p0, ((Number)p1).intValue());
                return a;
            }
            default: {
                this.render((UiComposer)p0, ((Number)p1).intValue());
                return a;
            }
        }
    }
}
