package app.rallario.overview;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A callback whose behaviour depends on kind. 0 writes the survey answer; no other kind does
 * anything.
 */
public final class FirestoreSurveyWriter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Object answer;
    public final Object firestore;

    public FirestoreSurveyWriter(int kind, Object answer, Object firestore) {
        super(1);
        this.kind = kind;
        this.answer = answer;
        this.firestore = firestore;
    }

    @Override
    public final Unit invoke(Object signIn) {
        switch (this.kind) {
            case 0:
                {
                    // Result of the anonymous sign-in, or the anonymous user already signed in:
                    // stores the survey answer under the user's id
                    FirebaseUser user = signIn instanceof FirebaseUser ? (FirebaseUser) signIn : ((AuthResult) signIn).getUser();
                    if (user == null) {
                        // With no user from the sign-in, only a warning is logged and nothing is
                        // written.
                        Log.w("ContentValues", "Error signing in anonymously");
                    } else {
                        String uid = user.getUid();
                        Pair[] pairs = new Pair[2];
                        // In kind 0, answer holds the survey answer and firestore holds the
                        // FirebaseFirestore instance.
                        pairs[0] = new Pair("survey-userMotivation-1", this.answer);
                        FieldValue serverTimestamp = FieldValue.serverTimestamp();
                        pairs[1] = new Pair("update-timestamp", serverTimestamp);
                        Map data = MapsKt.mapOf(pairs);
                        FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.firestore;
                        // The fields are merged into user_preferences/<uid>; its other fields stay.
                        Task<Void> task = firebaseFirestore.collection("user_preferences").document(uid).set(data, SetOptions.merge());
                        // Success and failure are handled only by these listeners. invoke returns
                        // before the write finishes.
                        task.addOnSuccessListener(WriteSuccessLogger.INSTANCE::invoke).addOnFailureListener(e -> Log.w("ContentValues", "Error adding/updating document", e));
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
