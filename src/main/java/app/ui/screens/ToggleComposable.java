/*
 * Replays x4.b_2.d with a captured boolean as a two-argument function. invoke reads only its first
 * argument, the composer, and passes changedBits with bit 0 set.
 */
package app.ui.screens;

public final class ToggleComposable extends C5.i_2 implements B5.e_2 {
    public final boolean enabled;
    public final int changedBits;

    public ToggleComposable(int changedBits, boolean enabled) {
        super(2);
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        I.k_2 composer = (I.k_2) o;
        x4.b_2.d(enabled, composer, W5.m_2.F(changedBits | 1));
        return q5.l_2.a;
    }
}
