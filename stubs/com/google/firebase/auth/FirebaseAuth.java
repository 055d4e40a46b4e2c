// Stand-in for Firebase Authentication (firebase-auth, not served by any registry here): anonymous
// sign-in only, with users made up locally.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAuth {

  private static FirebaseAuth instance;

  private FirebaseUser currentUser;

  private FirebaseAuth() {}

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  public synchronized FirebaseUser getCurrentUser() {
    return currentUser;
  }

  /** Keeps the signed-in (anonymous) user; otherwise signs in a new one with a random id. */
  public synchronized Task<AuthResult> signInAnonymously() {
    if (currentUser == null) {
      currentUser = new FirebaseUser(UUID.randomUUID().toString());
    }
    FirebaseUser user = currentUser;
    return Tasks.forResult(() -> user);
  }
}
