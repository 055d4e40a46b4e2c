package com.brisalia.rallario.ui.viewmodels;

import repository.AppRepository;

import channels.OverflowMode;

import flow.ChannelBackedFlow;
import flow.CollectingFlow;
import app.flow.shared.SharedFlowSupport;
import app.flow.shared.StateFlowWrapper;
import flow.WritableStateFlow;

import app.encoders.UiHelpers;

import launcher.CoroutineHelpers;

import app.ui.screens.RallaRioScreens;

import app.rallario.overview.CooldownTicker;
import app.rallario.overview.OverviewBooleanEmitTask;
import app.rallario.overview.OverviewFlagEmitTask;
import app.rallario.overview.OverviewIntEmitTask;
import app.rallario.overview.OverviewLongEmitTask;
import app.rallario.overview.PrefWatcher;

import taskcontext.EmptyTaskContext;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * Mirrors the blocking preferences into state flows that update whenever the stored values change.
 */
public final class OverviewViewModel extends ViewModel {

  public final SharedPreferences preferences;
  public final AppRepository appRepository;

  public final WritableStateFlow antiShortsActive;

  public final StateFlowWrapper antiShortsFlow;

  public final ArrayList jobs;

  public final WritableStateFlow secondsBlocked;

  public final WritableStateFlow blockedSinceMillis;

  public final WritableStateFlow nowMillis;
  public final WritableStateFlow now;

  public final WritableStateFlow hidePauseReels;

  public final StateFlowWrapper hidePauseReelsFlow;

  public OverviewViewModel(SharedPreferences prefs, AppRepository appRepository) {
    super();
    this.preferences = prefs;
    this.appRepository = appRepository;

    // Created from the stored value before the default below is written, so it starts false on
    // first launch and turns true through the preference collector.
    this.antiShortsActive = SharedFlowSupport.createStateFlow(Boolean.valueOf(prefs.getBoolean("isAntiShortsActive", false)));
    this.antiShortsFlow = new StateFlowWrapper(antiShortsActive);

    jobs = new ArrayList();

    this.secondsBlocked = SharedFlowSupport.createStateFlow(Integer.valueOf(prefs.getInt("secondsBlocked", 0)));
    this.blockedSinceMillis = SharedFlowSupport.createStateFlow(Long.valueOf(prefs.getLong("blockedSinceTSMillis", 0L)));
    this.nowMillis = SharedFlowSupport.createStateFlow(0L);
    this.now = nowMillis;

    this.hidePauseReels = SharedFlowSupport.createStateFlow(Boolean.valueOf(prefs.getBoolean("hidePauseReels", false)));
    this.hidePauseReelsFlow = new StateFlowWrapper(hidePauseReels);

    // Init default values (anti-shorts are turned on)
    if (!prefs.contains("isAntiShortsActive")) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isAntiShortsActive", true);
      editor.apply();
    }

    // Each key gets its own watcher flow feeding its matching state flow, all tied to the view
    // model scope.
    UiHelpers.launchCollector(new CollectingFlow(this.preferenceFlow("isAntiShortsActive"), new OverviewBooleanEmitTask(this, null), 1), RallaRioScreens.viewModelScope(this));
    UiHelpers.launchCollector(new CollectingFlow(this.preferenceFlow("secondsBlocked"), new OverviewIntEmitTask(this, null), 1), RallaRioScreens.viewModelScope(this));
    UiHelpers.launchCollector(new CollectingFlow(this.preferenceFlow("blockedSinceTSMillis"), new OverviewLongEmitTask(this, null), 1), RallaRioScreens.viewModelScope(this));
    UiHelpers.launchCollector(new CollectingFlow(this.preferenceFlow("hidePauseReels"), new OverviewFlagEmitTask(this, null), 1), RallaRioScreens.viewModelScope(this));

    CoroutineHelpers.launch(RallaRioScreens.viewModelScope(this), null, 0, new CooldownTicker(this, null), 3);
  }


  /**
   * Returns a new flow on every call, so each caller gets its own watcher for the key.
   */
  public final ChannelBackedFlow preferenceFlow(String key) {
    return new ChannelBackedFlow(new PrefWatcher(key, this, null), EmptyTaskContext.INSTANCE, -2, OverflowMode.SUSPEND);
  }

  public final void blockForMinutes(final int minutes) {
    // Zero or negative input is ignored and leaves any running pause unchanged.
    if (minutes <= 0) return;

    // Cap of 5999 minutes, 359940 seconds, keeps the service's seconds * 1000 within int range.
    // Example: 30 minutes stores 1800.
    int maxNumberOfMinutes = minutes > 5999 ? 5999 : minutes;
    long blockedSinceMillis = System.currentTimeMillis();

    // The two keys are written by separate applies; the service reads both to work out the
    // remaining pause.
    preferences.edit().putInt("secondsBlocked", maxNumberOfMinutes * 60).apply();
    preferences.edit().putLong("blockedSinceTSMillis", blockedSinceMillis).apply();
  }
}
