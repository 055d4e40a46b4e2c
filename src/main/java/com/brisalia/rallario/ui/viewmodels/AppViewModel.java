/*
 * Keeps a list of apps, a search query and a filtered list as state flows, and starts a
 * status-refresh task in the ViewModel scope when constructed. filterApps reads the current query
 * and app list, then publishes the apps whose label or package name contains the query, ignoring
 * case.
 */
package com.brisalia.rallario.ui.viewmodels;

import com.brisalia.rallario.data.model.AppInfo;

import kotlin.text.StringsKt;

import com.brisalia.rallario.data.repository.AppRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.rallario.overview.AppStatusRefreshTaskKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class AppViewModel extends ViewModel {

  public final AppRepository appRepository;
  public final MutableStateFlow<List<AppInfo>> apps;
  public final MutableStateFlow<List<AppInfo>> filteredApps;
  public final MutableStateFlow<String> searchQuery;
  public final MutableStateFlow<Boolean> overlayEnabled;
  public final MutableStateFlow<Boolean> isEnabled;

  public AppViewModel(AppRepository appRepository) {
    super();
    this.appRepository = appRepository;
    List<AppInfo> emptyItems = CollectionsKt.emptyList();
    apps = StateFlowKt.MutableStateFlow(emptyItems);
    filteredApps = StateFlowKt.MutableStateFlow(emptyItems);
    searchQuery = StateFlowKt.MutableStateFlow("");
    overlayEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // isEnabled is the same flow object as overlayEnabled, not a copy.
    isEnabled = overlayEnabled;
    // The task runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppStatusRefreshTaskKt.appStatusRefreshTask(this, continuation));
  }

  public final void filterApps() {
    String query = this.searchQuery.getValue();
    // Both sides are lowercased with Locale.ROOT, so the match does not depend on the device
    // locale. An empty query matches every app, and the query "Map" matches the label "City maps".
    String loweredQuery = query.toLowerCase(Locale.ROOT);
    List currentApps = this.apps.getValue();
    List filtered;
    if (currentApps != null) {
      ArrayList matches = new ArrayList();

      for (Object element : currentApps) {
        AppInfo it = (AppInfo) element;

        String loweredLabel = it.label.toLowerCase(Locale.ROOT);
        if (!StringsKt.contains(loweredLabel, loweredQuery, false)) {
          String loweredPackage = it.packageName.toLowerCase(Locale.ROOT);
          if (!StringsKt.contains(loweredPackage, loweredQuery, false)) {
            continue;
          }
        }
        matches.add(element);
      }

      filtered = matches;
    } else {
      filtered = CollectionsKt.emptyList();
    }

    this.filteredApps.setValue(filtered);
  }
}
