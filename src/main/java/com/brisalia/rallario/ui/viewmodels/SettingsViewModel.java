/*
 * Exposes all shared preferences as a state flow for the settings screen, along with a help
 * address. A SettingsPrefListener is registered on the preferences at construction and
 * unregistered in onCleared. A DontKillMyAppChecker task runs in the ViewModel scope.
 */
package com.brisalia.rallario.ui.viewmodels;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.rallario.overview.DontKillMyAppChecker;
import app.rallario.overview.SettingsPrefListener;

import android.content.SharedPreferences;

import java.util.Map;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class SettingsViewModel extends ViewModel {

  public final SharedPreferences prefs;
  public final MutableStateFlow<Map<String, ?>> allPrefs;
  public final MutableStateFlow<String> helpUrl;
  public final SettingsPrefListener listener;

  public SettingsViewModel(SharedPreferences prefs) {
    super();
    this.prefs = prefs;
    this.allPrefs = StateFlowKt.MutableStateFlow(prefs.getAll());
    this.helpUrl = StateFlowKt.MutableStateFlow("https://dontkillmyapp.com/");
    this.listener = new SettingsPrefListener(this);

    prefs.registerOnSharedPreferenceChangeListener(listener);
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DontKillMyAppChecker(this).check(continuation));
  }

  @Override
  protected final void onCleared() {
    // The same listener instance must be unregistered. SharedPreferences holds its listeners
    // weakly, so the field is also what keeps this one reachable while it is registered.
    this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
  }
}
