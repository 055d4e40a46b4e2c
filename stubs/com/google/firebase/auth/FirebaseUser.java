// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth, not served by any registry
// here); every user here is anonymous.
package com.google.firebase.auth;

public final class FirebaseUser {

  private final String uid;

  FirebaseUser(String uid) {
    this.uid = uid;
  }

  public String getUid() {
    return uid;
  }

  public boolean isAnonymous() {
    return true;
  }
}
