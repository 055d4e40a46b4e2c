/*
 * Returns its String argument unchanged, so it can stand wherever a string-to-string Function1 is
 * needed and no change is wanted.
 */
package app.details.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityStringMapper extends Lambda<String> implements Function1<Object, String> {
    public static final IdentityStringMapper IDENTITY = new IdentityStringMapper(1);

    @Override
    public final String invoke(Object arg) {
        String text = (String) arg;
        // Null is rejected here rather than passed through.
        Intrinsics.checkNotNullParameter(text, "it");
        return text;
    }

    public IdentityStringMapper(int arity) {
        super(arity);
    }
}
