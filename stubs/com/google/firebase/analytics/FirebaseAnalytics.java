// Stand-in for Firebase Analytics (firebase-analytics, not served by any registry here): events are
// kept in memory, in order, instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

  /** One logged event: its name and a copy of its parameters (null when none were given). */
  public static final class Event {
    public final String name;
    public final Bundle params;

    Event(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }
  }

  private static FirebaseAnalytics instance;

  private final List<Event> events = new ArrayList<>();

  private FirebaseAnalytics() {}

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public synchronized void logEvent(String name, Bundle params) {
    events.add(new Event(name, params == null ? null : new Bundle(params)));
  }

  /** The events logged so far, oldest first. */
  public synchronized List<Event> getLoggedEvents() {
    return new ArrayList<>(events);
  }
}
