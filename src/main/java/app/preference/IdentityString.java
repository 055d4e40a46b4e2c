/*
 * Single-argument lambda that casts its argument to String, rejects null through
 * Intrinsics.checkNotNullParameter, and returns the same string unchanged.
 */
package app.preference;

import checks.Intrinsics;

import functions.Function1;

import lambdas.Lambda;

public final class IdentityString extends Lambda implements Function1 {

    public static final IdentityString INSTANCE = new IdentityString(1);

    public IdentityString(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object) {
        // A non-String argument fails at this cast, before the null check runs.
        String it = (String) object;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
