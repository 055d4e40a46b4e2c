/*
 * Starts the Hilt-based application, keeps the application context in a static field for use
 * anywhere in the app, and registers an activity lifecycle tracker.
 */
package com.brisalia.rallario;

import app.di.ActivityTracker;
import app.di.HiltApplicationBase;

import android.content.Context;

public final class RallaRioApplication extends HiltApplicationBase {

  public static Context appContext;

  @Override
  public final void onCreate() {
    super.onCreate();
    appContext = getApplicationContext();
    registerActivityLifecycleCallbacks(new ActivityTracker());
  }
}
