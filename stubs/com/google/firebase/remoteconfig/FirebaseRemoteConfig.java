// Stand-in for Firebase Remote Config (firebase-config, not served by any registry here): only the
// data-collection switch the app sets at start-up.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {

  private static FirebaseRemoteConfig instance;

  private boolean dataCollectionEnabled = true;

  private FirebaseRemoteConfig() {}

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public synchronized void setDataCollectionEnabled(boolean enabled) {
    dataCollectionEnabled = enabled;
  }

  public synchronized boolean isDataCollectionEnabled() {
    return dataCollectionEnabled;
  }
}
