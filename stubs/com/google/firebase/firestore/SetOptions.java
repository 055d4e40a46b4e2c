// Stand-in for Cloud Firestore's SetOptions (firebase-firestore, not served by any registry here):
// merge() is the only option.
package com.google.firebase.firestore;

public final class SetOptions {

  private static final SetOptions MERGE = new SetOptions();

  private SetOptions() {}

  public static SetOptions merge() {
    return MERGE;
  }
}
