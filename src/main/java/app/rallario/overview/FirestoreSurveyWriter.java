package app.rallario.overview;

import I.f0_2;

import I3.D_2;

import O2.Y_2;

import P5.d0_2;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A callback whose behaviour depends on kind. 0 writes the survey answer, 1 unschedules a
 * Runnable, and 2 passes second on to first. Any other kind updates the preference map held in a
 * state.
 */
public final class FirestoreSurveyWriter extends C5.i_2 implements B5.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FirestoreSurveyWriter(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always selects the default branch (kind 3). Note that key goes into first and state goes
     * into second.
     */
    public FirestoreSurveyWriter(d0_2 state, String key) {
        super(1);
        this.kind = 3;
        this.second = state;
        this.first = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Result of the anonymous sign-in: stores the survey answer under the user's id
                    I3.c_2 user = ((D_2) obj).a;
                    if (user == null) {
                        // With no user from the sign-in, only a warning is logged and nothing is
                        // written.
                        Log.w("ContentValues", "Error signing in anonymously");
                    } else {
                        String uid = user.b.a;
                        q5.f_2[] pairs = new q5.f_2[2];
                        // In kind 0, first holds the survey answer and second holds the
                        // FirebaseFirestore instance.
                        pairs[0] = new q5.f_2("survey-userMotivation-1", this.first);
                        g4.e_2 serverTimestamp = g4.f_2.a;
                        pairs[1] = new q5.f_2("update-timestamp", serverTimestamp);
                        Map data = E5.a_2.s0(pairs);
                        FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.second;
                        // Creates the client once, double-checked under the database id lock
                        if (firebaseFirestore.i == null) {
                            synchronized (firebaseFirestore.b) {
                                if (firebaseFirestore.i == null) {
                                    f0_2 databaseInfo = new f0_2(firebaseFirestore.b, firebaseFirestore.c);
                                    firebaseFirestore.i = new i4.i_2(firebaseFirestore.a, databaseInfo, firebaseFirestore.h, firebaseFirestore.d, firebaseFirestore.e, firebaseFirestore.f, firebaseFirestore.j);
                                }
                            }
                        }
                        l4.l_2 collectionPath = l4.l_2.k("user_preferences");
                        i4.n_2 query = i4.n_2.a(collectionPath);
                        // A collection path needs an odd number of segments; "user_preferences"
                        // alone has 1.
                        if (collectionPath.a.size() % 2 != 1) {
                            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                                    + collectionPath.b() + " has " + collectionPath.a.size());
                        }
                        l4.l_2 basePath = query.e;
                        l4.e_2 documentSegments = l4.l_2.k(uid);
                        // The document path is the collection segments followed by the uid
                        // segments, for example 1 + 1 = 2. An odd total throws below.
                        ArrayList arrayList = new ArrayList<>(basePath.a);
                        arrayList.addAll(documentSegments.a);
                        l4.l_2 documentPath = (l4.l_2) basePath.d(arrayList);
                        if (documentPath.a.size() % 2 != 0) {
                            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                                    + documentPath.b() + " has " + documentPath.a.size());
                        }
                        l4.h_2 documentKey = new l4.h_2(documentPath);
                        g4.n_2 setOptions = g4.n_2.b;
                        if (setOptions == null) {
                            throw new NullPointerException("Provided options must not be null.");
                        }
                        e.d_2 parsedSetData;
                        // If setOptions.a is set, the data is parsed as a merge and the fields it
                        // touches become a mask. Otherwise it is a plain set with no mask.
                        if (setOptions.a) {
                            Y_2 dataParser = firebaseFirestore.g;
                            e.d_2 parseContext = new e.d_2(i4.s_2.MergeSet);
                            l4.k_2 parsedObject = dataParser.e(data, new i0.e_2(parseContext, l4.i_2.c));
                            Set set = (Set) parseContext.c;
                            m4.f_2 mask = new m4.f_2(set);
                            List transforms = Collections.unmodifiableList((ArrayList) parseContext.d);
                            parsedSetData = new e.d_2(parsedObject, mask, transforms, 26, 0);
                        } else {
                            Y_2 dataParser = firebaseFirestore.g;
                            e.d_2 parseContext = new e.d_2(i4.s_2.Set);
                            l4.k_2 parsedObject = dataParser.e(data, new i0.e_2(parseContext, l4.i_2.c));
                            List transforms = Collections.unmodifiableList((ArrayList) parseContext.d);
                            parsedSetData = new e.d_2(parsedObject, null, transforms, 26, 0);
                        }
                        i4.i_2 firestoreClient = firebaseFirestore.i;
                        m4.m_2 precondition = m4.m_2.c;
                        m4.f_2 fieldMask = (m4.f_2) parsedSetData.c;
                        // Whether the parsed data carries a field mask decides which of the two
                        // mutation types is built.
                        m4.h_2 mutation = fieldMask != null ? new m4.l_2(documentKey, (l4.k_2) parsedSetData.b, fieldMask, precondition, (List) parsedSetData.d) : new m4.o_2(documentKey, (l4.k_2) parsedSetData.b, precondition, (List) parsedSetData.d);
                        List mutations = Collections.singletonList(mutation);
                        synchronized (firestoreClient.d.a) {
                        }
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                        firestoreClient.d.b(new androidx.emoji2.text.k_2(firestoreClient, mutations, taskCompletionSource, 2));
                        Task task = taskCompletionSource.getTask().continueWith(p4.l_2.a, p4.s_2.a);
                        // Success and failure are handled only by these listeners. invoke returns
                        // before the write finishes.
                        task.addOnSuccessListener(new h1.b_2(5, WriteSuccessLogger.INSTANCE)).addOnFailureListener(new K3.i_2(18));
                    }
                    return q5.l_2.a;
                }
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
