package com.brisalia.rallario.services;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import app.rallario.util.TimeUtilKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import app.di.AppConstants;

import detect.BaseAccessibilityService;
import rallario.detect.BlockCheckCoroutine;
import rallario.detect.BlockChecker;
import detect.ContentDetector;

import app.ui.screens.RallaRioScreens;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Objects;

/**
 * While overlay permission is granted and no pause is active, this service sends Back when a reel
 * screen shows up in a monitored app and starts a block check on scrolls.
 */
public final class RallaRioAccessibilityService extends BaseAccessibilityService implements CoroutineScope {

  public SharedPreferences preferences;
  public BlockChecker blockChecker;
  public ContentDetector contentDetector;

  public final CompletableJob job;

  public long lastBackTime;

  public long lastScrollTime;

  public RallaRioAccessibilityService() {
    job = JobKt.Job(null);
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    return Dispatchers.getIO().plus(job);
  }

  @Override
  public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    RallaRioScreens.log("Event detected, type: " + accessibilityEvent.getEventType());

    // Set last used time and service = true
    Ref.LongRef eventTime = new Ref.LongRef();
    // One timestamp is shared by the Back debounce, the scroll debounce and the block-check
    // coroutine, which receives eventTime.
    long currentTimeStamp = System.currentTimeMillis();
    eventTime.element = currentTimeStamp;
    // Set before the permission check, so status readers see the service as live even without
    // overlay permission.
    lastEventTime = currentTimeStamp;
    isServiceEnabled = true;

    // check if overlay permission was granted - if not just don't do anything else
    if (!Settings.canDrawOverlays(this)) {
      RallaRioScreens.log("Event detected but no overlay permission");
      return;
    }

    // Check if a timespan of x minutes is set - if so throttle everything for the timeframe
    int secondsBlocked = preferences.getInt("secondsBlocked", 0);
    long blockedSinceMillis = preferences.getLong("blockedSinceTSMillis", 0);
    // If the value is > 0 then blocking is still active
    long elapsedMillis = System.currentTimeMillis() - blockedSinceMillis;

    // Remaining pause is secondsBlocked * 1000 minus elapsed ms, e.g. 600 s started 120000 ms ago
    // gives 480000. Computed in int; blockForMinutes caps seconds at 359940, so the product stays
    // below Integer.MAX_VALUE.
    if (TimeUtilKt.normalizeMillis(secondsBlocked * 1000 - elapsedMillis) > 0) {
      return;
    }

    if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED ||
          accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {

      // Get current users setting (if users wants shorts content-blocked right now)
      boolean isAntiShortsActive = preferences.getBoolean("isAntiShortsActive", false);
      RallaRioScreens.log("ContentDetector: isAntiShortsActive: " + isAntiShortsActive);

      if (!isAntiShortsActive || !CollectionsKt.contains(AppConstants.monitoredPackages, accessibilityEvent.getPackageName())) {
        return;
      }

      // Null when no window is active; nothing can be inspected then.
      AccessibilityNodeInfo rootNode = getRootInActiveWindow();
      if (rootNode == null) return;

      CharSequence packageName = accessibilityEvent.getPackageName();

      // Each app shows reels under its own view id; Reddit also matches a feed label reading
      // "Watch". Any other monitored package yields false.
      boolean isVideoOverlay = Objects.equals(packageName, "com.instagram.android")
        ? ContentDetector.matches(rootNode, "com.instagram.android:id/root_clips_layout", 0, null)
        : Objects.equals(packageName, "com.google.android.youtube")
          ? ContentDetector.matches(rootNode, "com.google.android.youtube:id/reel_recycler", 0, null)
          : Objects.equals(packageName, "com.reddit.frontpage")
            && (ContentDetector.matches(rootNode, "content_video_view", 0, null)
                || ContentDetector.matches(rootNode, "toolbar_control_feed_label", 0, "Watch"));

      long timeDiff = eventTime.element - lastBackTime;

      // if the video-overlay is detected execute reset and prevent execution if last time was in last second
      // If the back function has been triggered within the last second, just do nothing
      if (isVideoOverlay && (timeDiff > 1000 || timeDiff < 0)) {
        lastBackTime = eventTime.element;

        // Perform the back action
        boolean result = performGlobalAction(GLOBAL_ACTION_BACK);

        if (result) {
          Log.i("MyAccessibilityService", "Performed back action");
        } else {
          Log.i("MyAccessibilityService", "Failed to perform back action");
        }
      }
    }

    // Get scroll event and check for time //
    if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {

      // Debounce to prevent spam
      // Checks only if the difference between last event and now is > 500ms
      long timeDifference = accessibilityEvent.getScrollDeltaY()
          | accessibilityEvent.getMaxScrollY()
          | accessibilityEvent.getScrollY();
      // The bitwise OR is nonzero whenever any of the three scroll values is nonzero, so only
      // events with all three at zero are skipped.
      if (timeDifference != 0) {
        String appPckg = accessibilityEvent.getPackageName().toString();
        int scrollDeltaY = accessibilityEvent.getScrollDeltaY();
        int maxScrollY = accessibilityEvent.getMaxScrollY();
        int scrollY = accessibilityEvent.getScrollY();
        RallaRioScreens.log("Scroll detected: " + appPckg + ", scollDeltaY: " + scrollDeltaY + ", maxScrollY: " + maxScrollY + ", scrollY: " + scrollY);

        timeDifference = eventTime.element - lastScrollTime;
        // At most one block check per 500 ms; a negative difference after a clock change resets
        // the window.
        if (timeDifference > 500 || timeDifference < 0) {
          lastScrollTime = eventTime.element;
          // Runs on the service scope with the background dispatcher, so onDestroy cancels pending
          // checks.
          BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockCheckCoroutine(this, appPckg, eventTime, scrollDeltaY));
        }
      }
    }
  }

  @Override
  public final void onDestroy() {
    RallaRioScreens.log("Accessibility service destroyed");
    // Cancelled before super.onDestroy so no block check outlives the service.
    job.cancel(null);
    isServiceEnabled = false;
    super.onDestroy();
  }

  @Override
  public final void onInterrupt() {
    RallaRioScreens.log("Accessibility service interrupted");
    isServiceEnabled = false;
  }

  @Override
  public final void onServiceConnected() {
    super.onServiceConnected();
    isServiceEnabled = true;
    RallaRioScreens.log("Accessibility service connected");
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    RallaRioScreens.log("Accessibility service disconnected");
    isServiceEnabled = false;
    return super.onUnbind(intent);
  }

  /**
   * Static so other components can read the service state; it changes on connect, interrupt,
   * unbind and destroy.
   */
  public static boolean isServiceEnabled = false; // Initialize to false
  /**
   * -1 means no event has arrived since the process started.
   */
  public static long lastEventTime = -1; // Initialize to -1
}
