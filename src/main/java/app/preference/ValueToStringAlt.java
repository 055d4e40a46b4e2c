/*
 * Single-argument lambda that renders any value as text via String.valueOf; a null value yields
 * the string null.
 */
package app.preference;

import functions.Function1;

import lambdas.Lambda;

public final class ValueToStringAlt extends Lambda implements Function1 {

    public static final ValueToStringAlt INSTANCE = new ValueToStringAlt(1);

    public ValueToStringAlt(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        return String.valueOf(value);
    }
}
