// Stand-in for Cloud Firestore (firebase-firestore, not served by any registry here): one in-memory
// store per process, documents kept by path ("collection/document").
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseFirestore {

  private static FirebaseFirestore instance;

  private final Map<String, Map<String, Object>> documents = new HashMap<>();

  private FirebaseFirestore() {}

  public static synchronized FirebaseFirestore getInstance() {
    if (instance == null) {
      instance = new FirebaseFirestore();
    }
    return instance;
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(this, collectionPath);
  }

  synchronized void write(String path, Map<String, Object> data, boolean merge) {
    Map<String, Object> stored = new HashMap<>();
    if (merge && documents.containsKey(path)) {
      stored.putAll(documents.get(path));
    }
    for (Map.Entry<String, Object> entry : data.entrySet()) {
      Object value = entry.getValue();
      stored.put(entry.getKey(), value == FieldValue.SERVER_TIMESTAMP ? Timestamp.now() : value);
    }
    documents.put(path, stored);
  }

  /** A copy of the stored document, or null when there is none. */
  synchronized Map<String, Object> read(String path) {
    Map<String, Object> stored = documents.get(path);
    return stored == null ? null : new HashMap<>(stored);
  }
}
