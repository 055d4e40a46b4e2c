/*
 * Supplies a zero-argument lambda that always returns Unit.INSTANCE; the shared INSTANCE passes
 * arity 0 to the base.
 */
package app.ui.settings;

import base.Lambda;

import core.Unit;

import functions.Function0;

public final class UnitProvider extends Lambda implements Function0 {

    public static final UnitProvider INSTANCE = new UnitProvider(0);

    public UnitProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
