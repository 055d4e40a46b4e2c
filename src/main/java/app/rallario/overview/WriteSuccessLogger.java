/*
 * Shared success callback for the Firestore preference write: it ignores the result and logs a
 * debug message under the tag ContentValues.
 */
package app.rallario.overview;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WriteSuccessLogger extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * One instance with arity 1 serves every caller.
     */
    public static final WriteSuccessLogger INSTANCE = new WriteSuccessLogger(1);

    @Override
    public final Unit invoke(Object result) {
        Log.d("ContentValues", "Document added/updated successfully");
        return Unit.INSTANCE;
    }

    public WriteSuccessLogger(int arity) {
        super(arity);
    }
}
