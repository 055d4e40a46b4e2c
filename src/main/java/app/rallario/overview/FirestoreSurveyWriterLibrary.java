// Out of the build: the library kinds of the R8-merged FirestoreSurveyWriter (kotlinx-coroutines-android
// HandlerContext removeCallbacks, coroutines Mutex unlock, compose-preference preference-state
// setter), moved here unchanged. Nothing in the app builds them and they have no form against the
// real libraries.
package app.rallario.overview;

import P5.d0_2;

import java.util.Map;

public final class FirestoreSurveyWriterLibrary extends C5.i_2 implements B5.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always selects the default branch (kind 3). Note that key goes into first and state goes
     * into second.
     */
    public FirestoreSurveyWriterLibrary(d0_2 state, String key) {
        super(1);
        this.kind = 3;
        this.second = state;
        this.first = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ((N5.d_2) this.first).c.removeCallbacks((Runnable) this.second);
                return q5.l_2.a;
            case 2:
                ((T5.d_2) this.first).e(this.second);
                return q5.l_2.a;
            default:
                {
                    // Puts or removes the value for the key in a copy and publishes that copy
                    d0_2 state = (d0_2) this.second;
                    V5.j_2 preferences = ((V5.A_2) state.getValue()).a();
                    String key = (String) this.first;
                    Map map = preferences.a;
                    if (obj != null) {
                        map.put(key, obj);
                    } else {
                        map.remove(key);
                    }
                    state.k(preferences);
                    return q5.l_2.a;
                }
        }
    }
}
