/*
 * Single-argument lambda that turns any value into text with String.valueOf, so a null value
 * becomes the string null.
 */
package app.preference;

import functions.Function1;

import lambdas.Lambda;

public final class ValueToString extends Lambda implements Function1 {

    public static final ValueToString INSTANCE = new ValueToString(1);

    public ValueToString(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        return String.valueOf(value);
    }
}
