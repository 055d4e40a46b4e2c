package app.rallario.overview;

import android.util.Log;

/**
 * A single shared instance; it logs at debug level when the survey document write succeeds.
 */
public final class WriteSuccessLogger extends C5.i_2 implements B5.c_2 {
    public static final WriteSuccessLogger INSTANCE = new WriteSuccessLogger(1);

    @Override
    public final Object invoke(Object obj) {
        Log.d("ContentValues", "Document added/updated successfully");
        return q5.l_2.a;
    }

    public WriteSuccessLogger(int arity) {
        super(arity);
    }
}
