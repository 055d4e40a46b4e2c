/*
 * Supplies the text content for three buttons, with one shared instance per kind: 0 is "Skip", 1
 * is "Continue", and any other kind is "Learn more". C casts its three arguments and forwards them
 * to the typed invoke. That method passes the receiver and a label string to x4.b_2.y, then either
 * emits the text through K1_2.b or calls V() on the composer.
 */
package app.ui.screens;

import I.C_2;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;

import t.a0_2;

public final class ButtonLabelContent extends C5.i_2 implements B5.f_2 {
    public static final ButtonLabelContent SKIP_BUTTON = new ButtonLabelContent(0);
    public static final ButtonLabelContent CONTINUE_BUTTON = new ButtonLabelContent(1);
    public static final ButtonLabelContent LEARN_MORE_BUTTON = new ButtonLabelContent(2);
    public final int kind;

    public ButtonLabelContent(int kind) {
        // 3 matches the three arguments that C takes.
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object C(Object o, Object o2, Object o3) {
        q5.l_2 unit = q5.l_2.a;
        switch (kind) {
            case 0:
                // The third argument arrives boxed as a Number and is unboxed to int. Every kind
                // takes the same path here, so kind only matters inside invoke.
                invoke((a0_2) o, (I.k_2) o2, ((Number) o3).intValue());
                return unit;
            case 1:
                invoke((a0_2) o, (I.k_2) o2, ((Number) o3).intValue());
                return unit;
            default:
                invoke((a0_2) o, (I.k_2) o2, ((Number) o3).intValue());
                return unit;
        }
    }

    public final void invoke(a0_2 $this$TextButton, I.k_2 $composer, int $changed) {
        switch (kind) {
            case 0:
                x4.b_2.y($this$TextButton, "$this$TextButton");
                // The text is emitted unless ($changed & 0b1010001) equals 16 and C() returns
                // true. For example, $changed 16 leaves the choice to C(), while 17 or 80 always
                // emit the text.
                if ((($changed & 0b1010001) != 0b0010000) || !((C_2) $composer).C()) {
                    // Only Skip passes a value read from the composer via l(U_2.a) as its third
                    // argument; Continue and Learn more pass 0L there and a different final mask.
                    K1_2.b("Skip", null,
                            ((S_2) ((C_2) $composer).l(
                                    U_2.a)).c(), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, $composer, 0b000000110, 0, 131066);
                } else {
                    ((C_2) $composer).V();
                }
                return;
            case 1:
                x4.b_2.y($this$TextButton, "$this$Button");
                if ((($changed & 0b1010001) != 0b0010000) || !((C_2) $composer).C()) {
                    K1_2.b("Continue", null,
                            0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0,
                            0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((C_2) $composer).V();
                }
                return;
            default:
                x4.b_2.y($this$TextButton, "$this$Button");
                if ((($changed & 0b1010001) != 0b0010000) || !((C_2) $composer).C()) {
                    K1_2.b("Learn more", null,
                            0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0,
                            0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((C_2) $composer).V();
                }
                return;
        }
    }
}
