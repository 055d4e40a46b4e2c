/*
 * Behaves like NoOpUnitAction: a shared zero-argument function whose l() only returns q5.l_2.a.
 */
package app.ui.screens;

public final class NoOpUnitAction2 extends C5.i_2 implements B5.a_2 {
    public static final NoOpUnitAction2 INSTANCE = new NoOpUnitAction2(0);

    @Override
    public final Object l() {
        return q5.l_2.a;
    }

    public NoOpUnitAction2(int arity) {
        super(arity);
    }
}
