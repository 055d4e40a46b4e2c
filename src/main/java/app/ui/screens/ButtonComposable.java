/*
 * Replays a call to x4.b_2.a with captured ints and content as a two-argument function. invoke
 * reads only its first argument, the composer, and returns q5.l_2.a.
 */
package app.ui.screens;

public final class ButtonComposable extends C5.i_2 implements B5.e_2 {
    public final int primary;
    public final int secondary;
    public final B5.a_2 content;
    public final int changedBits;
    public final int defaultBits;

    public ButtonComposable(int primary, int secondary, B5.a_2 content, int changedBits, int defaultBits) {
        super(2);
        this.primary = primary;
        this.secondary = secondary;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        I.k_2 composer = (I.k_2) o;
        // Bit 0 of changedBits is forced on before it goes to W5.m_2.F; for example, 4 becomes 5.
        x4.b_2.a(primary, secondary, content, composer, W5.m_2.F(changedBits | 1), defaultBits);
        return q5.l_2.a;
    }
}
