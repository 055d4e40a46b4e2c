/*
 * Replays one of five screen calls that need no data as a two-argument function. Kind 0 is
 * ModesExplainedSection, 1 is OnboardingIntro, 2 is v_2.g, 3 is x4.b_2.f, and any other value is
 * x4.b_2.j. Only the composer and a flag word are passed, and the flags come from changedBits.
 */
package app.ui.screens;

import E4.v_2;

public final class ScreenRelayComposable extends C5.i_2 implements B5.e_2 {
    public final int kind;
    public final int changedBits;

    public ScreenRelayComposable(int changedBits, int kind) {
        // 2 matches the two arguments of invoke(Object, Object).
        super(2);
        this.kind = kind;
        this.changedBits = changedBits;
    }

    /**
     * changed is ignored; each branch sends changedBits | 1 through W5.m_2.F, so 0 becomes 1 and 6
     * becomes 7.
     */
    public final void invoke(I.k_2 composer, int changed) {
        switch (kind) {
            case 0:
                RallaRioScreens.ModesExplainedSection(composer, W5.m_2.F(changedBits | 1));
                return;
            case 1:
                RallaRioScreens.OnboardingIntro(composer, W5.m_2.F(changedBits | 1));
                return;
            case 2:
                v_2.g(composer, W5.m_2.F(changedBits | 1));
                return;
            case 3:
                x4.b_2.f(composer, W5.m_2.F(changedBits | 1));
                return;
            default:
                x4.b_2.j(composer, W5.m_2.F(changedBits | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object o, Object i) {
        q5.l_2 unit = q5.l_2.a;
        switch (kind) {
            case 0:
                // All five branches cast the same way and call the typed invoke.
                invoke((I.k_2) o, ((Number) i).intValue());
                return unit;
            case 1:
                invoke((I.k_2) o, ((Number) i).intValue());
                return unit;
            case 2:
                invoke((I.k_2) o, ((Number) i).intValue());
                return unit;
            case 3:
                invoke((I.k_2) o, ((Number) i).intValue());
                return unit;
            default:
                invoke((I.k_2) o, ((Number) i).intValue());
                return unit;
        }
    }
}
