// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore, not served by any registry
// here): writes and reads go straight to the in-memory store, as completed tasks.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class DocumentReference {

  private final FirebaseFirestore firestore;
  private final String path;

  DocumentReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  /** Replaces the document with data. */
  public Task<Void> set(Map<String, Object> data) {
    firestore.write(path, data, false);
    return Tasks.forResult(null);
  }

  /** Merges the fields of data into the document (options is SetOptions.merge(), the only one). */
  public Task<Void> set(Map<String, Object> data, SetOptions options) {
    if (options == null) {
      throw new NullPointerException("Provided options must not be null.");
    }
    firestore.write(path, data, true);
    return Tasks.forResult(null);
  }

  public Task<DocumentSnapshot> get() {
    return Tasks.forResult(new DocumentSnapshot(firestore.read(path)));
  }
}
