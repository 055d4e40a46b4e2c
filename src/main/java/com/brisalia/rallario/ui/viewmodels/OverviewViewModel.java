/*
 * Mirrors three preference-backed settings into state flows for the overview screen: the
 * anti-shorts switch, the timed block and the hide-pause-reels flag. Each flow is seeded from
 * preferences at construction. Four preference watchers and their emit tasks then run in the
 * ViewModel scope, together with a cooldown ticker. blockForMinutes writes the block length and
 * its start time under the keys that the accessibility service reads to pause itself.
 */
package com.brisalia.rallario.ui.viewmodels;

import com.brisalia.rallario.data.repository.AppRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.rallario.overview.CooldownTicker;
import app.rallario.overview.OverviewBooleanEmitTaskKt;
import app.rallario.overview.OverviewFlagEmitTaskKt;
import app.rallario.overview.OverviewIntEmitTaskKt;
import app.rallario.overview.OverviewLongEmitTaskKt;
import app.rallario.overview.PrefWatcher;

import kotlin.coroutines.EmptyCoroutineContext;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

public final class OverviewViewModel extends ViewModel {

  public final SharedPreferences preferences;
  public final AppRepository appRepository;

  public final MutableStateFlow<Boolean> antiShortsActive;

  public final StateFlow<Boolean> antiShortsFlow;

  public final ArrayList appIcons;

  public final MutableStateFlow<Integer> secondsBlocked;

  public final MutableStateFlow<Long> blockedSinceMillis;

  public final MutableStateFlow<Long> remainingSeconds;
  /**
   * remainingSecondsFlow is the same mutable flow as remainingSeconds; the other flags are exposed
   * as read-only views made with asStateFlow.
   */
  public final MutableStateFlow<Long> remainingSecondsFlow;

  public final MutableStateFlow<Boolean> hidePauseReels;

  public final StateFlow<Boolean> hidePauseReelsFlow;

  public OverviewViewModel(SharedPreferences prefs, AppRepository appRepository) {
    super();
    this.preferences = prefs;
    this.appRepository = appRepository;

    this.antiShortsActive = StateFlowKt.MutableStateFlow(Boolean.valueOf(prefs.getBoolean("isAntiShortsActive", false)));
    this.antiShortsFlow = FlowKt.asStateFlow(antiShortsActive);

    appIcons = new ArrayList();

    this.secondsBlocked = StateFlowKt.MutableStateFlow(Integer.valueOf(prefs.getInt("secondsBlocked", 0)));
    this.blockedSinceMillis = StateFlowKt.MutableStateFlow(Long.valueOf(prefs.getLong("blockedSinceTSMillis", 0L)));
    this.remainingSeconds = StateFlowKt.MutableStateFlow(0L);
    this.remainingSecondsFlow = remainingSeconds;

    this.hidePauseReels = StateFlowKt.MutableStateFlow(Boolean.valueOf(prefs.getBoolean("hidePauseReels", false)));
    this.hidePauseReelsFlow = FlowKt.asStateFlow(hidePauseReels);

    // Init default values (anti-shorts are turned on)
    if (!prefs.contains("isAntiShortsActive")) {
      // The flow above was seeded with false from the missing key, before this default of true is
      // stored.
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isAntiShortsActive", true);
      editor.apply();
    }

    // Each watcher runs in viewModelScope, so all four stop when the ViewModel is cleared.
    FlowKt.launchIn(FlowKt.onEach(this.preferenceFlow("isAntiShortsActive"), (value, continuation) -> OverviewBooleanEmitTaskKt.overviewBooleanEmitTask(this, (Boolean) value, continuation)), ViewModelKt.getViewModelScope(this));
    FlowKt.launchIn(FlowKt.onEach(this.preferenceFlow("secondsBlocked"), (value, continuation) -> OverviewIntEmitTaskKt.overviewIntEmitTask(this, (Integer) value, continuation)), ViewModelKt.getViewModelScope(this));
    FlowKt.launchIn(FlowKt.onEach(this.preferenceFlow("blockedSinceTSMillis"), (value, continuation) -> OverviewLongEmitTaskKt.overviewLongEmitTask(this, (Long) value, continuation)), ViewModelKt.getViewModelScope(this));
    FlowKt.launchIn(FlowKt.onEach(this.preferenceFlow("hidePauseReels"), (value, continuation) -> OverviewFlagEmitTaskKt.overviewFlagEmitTask(this, (Boolean) value, continuation)), ViewModelKt.getViewModelScope(this));

    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CooldownTicker(this).tick(continuation));
  }


  /**
   * Builds a flow of values for one preference key from a PrefWatcher bound to this ViewModel.
   */
  public final Flow<Object> preferenceFlow(String key) {
    return new PrefWatcher(key, this).flow();
  }

  public final void blockForMinutes(final int minutes) {
    // A zero or negative duration changes nothing and leaves any current block as it is.
    if (minutes <= 0) return;

    // The cap keeps the stored seconds at most 359,940. For example, 7000 minutes becomes 5999,
    // and 90 minutes is stored as 5400 seconds.
    int cappedMinutes = minutes > 5999 ? 5999 : minutes;
    // The start is a wall-clock time; the accessibility service subtracts it from its own clock
    // reading to find how much of the block has passed.
    long blockedSinceMillis = System.currentTimeMillis();

    preferences.edit().putInt("secondsBlocked", cappedMinutes * 60).apply();
    preferences.edit().putLong("blockedSinceTSMillis", blockedSinceMillis).apply();
  }
}
