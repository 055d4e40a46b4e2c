// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore, not served by any registry
// here).
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {

  private final Map<String, Object> data;

  DocumentSnapshot(Map<String, Object> data) {
    this.data = data;
  }

  /** The document's fields, or null when the document does not exist. */
  public Map<String, Object> getData() {
    return data;
  }

  public boolean exists() {
    return data != null;
  }
}
