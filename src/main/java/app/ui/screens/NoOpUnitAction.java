/*
 * A shared zero-argument function whose l() only returns q5.l_2.a; INSTANCE uses arity 0.
 */
package app.ui.screens;

public final class NoOpUnitAction extends C5.i_2 implements B5.a_2 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction(0);

    @Override
    public final Object l() {
        return q5.l_2.a;
    }

    public NoOpUnitAction(int arity) {
        super(arity);
    }
}
