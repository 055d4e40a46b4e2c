/*
 * Provides three shared one-argument lambdas that return the argument as a String, its
 * String.valueOf text, or Unit.INSTANCE.
 */
package app.ui.settings;

import base.Lambda;

import core.Unit;

import functions.Function1;

/**
 * Single-argument lambdas; {@link #kind} selects the behaviour.
 */
public final class StringOrIgnoreFunction extends Lambda implements Function1 {

    public static final StringOrIgnoreFunction IDENTITY = new StringOrIgnoreFunction(0);
    public static final StringOrIgnoreFunction TO_STRING = new StringOrIgnoreFunction(1);
    public static final StringOrIgnoreFunction IGNORE_RESULT = new StringOrIgnoreFunction(2);

    public final int kind;

    public StringOrIgnoreFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // A non-String argument throws ClassCastException here, while null passes through
                // and is returned unchanged.
                String it = (String) p1;
                return it;
            }
            case 1:
                // String.valueOf turns a null argument into the four-character text "null".
                return String.valueOf(p1);
            default:
                return Unit.INSTANCE;
        }
    }

}
