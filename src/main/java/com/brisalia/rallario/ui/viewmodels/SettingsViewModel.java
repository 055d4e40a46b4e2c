package com.brisalia.rallario.ui.viewmodels;

import launcher.CoroutineHelpers;

import app.flow.shared.SharedFlowSupport;
import flow.WritableStateFlow;

import app.ui.screens.RallaRioScreens;

import app.rallario.overview.DontKillMyAppChecker;
import app.rallario.overview.SettingsPrefListener;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

/**
 * Exposes all preferences as a flow that the listener keeps in sync.
 */
public final class SettingsViewModel extends ViewModel {

  public final SharedPreferences prefs;
  public final WritableStateFlow allPrefs;
  public final WritableStateFlow helpUrl;
  /**
   * Kept in a field because SharedPreferences holds change listeners only weakly; a local listener
   * could be garbage-collected.
   */
  public final SettingsPrefListener listener;

  public SettingsViewModel(SharedPreferences prefs) {
    super();
    this.prefs = prefs;
    // Snapshot taken at construction; later changes arrive through the listener.
    this.allPrefs = SharedFlowSupport.createStateFlow(prefs.getAll());
    this.helpUrl = SharedFlowSupport.createStateFlow("https://dontkillmyapp.com/");
    this.listener = new SettingsPrefListener(this);

    prefs.registerOnSharedPreferenceChangeListener(listener);
    CoroutineHelpers.launch(RallaRioScreens.viewModelScope(this), null, 0, new DontKillMyAppChecker(this, null), 3);
  }

  @Override
  public final void b() {
    SettingsPrefListener listener = this.listener;
    this.prefs.unregisterOnSharedPreferenceChangeListener(listener);
  }
}
