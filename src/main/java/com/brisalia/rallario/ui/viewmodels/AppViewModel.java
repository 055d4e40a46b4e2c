package com.brisalia.rallario.ui.viewmodels;

import model.AppInfo;

import text.TextUtil;

import repository.AppRepository;

import app.flow.shared.SharedFlowSupport;
import flow.WritableStateFlow;

import app.rallario.overview.AppStatusRefreshTask;

import launcher.CoroutineHelpers;

import app.ui.screens.RallaRioScreens;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lists.EmptyItems;

/**
 * Holds the installed app list, a filtered view of it driven by searchQuery, and the overlay
 * state.
 */
public final class AppViewModel extends ViewModel {

  public final AppRepository appRepository;
  public final WritableStateFlow apps;
  public final WritableStateFlow filteredApps;
  public final WritableStateFlow searchQuery;
  public final WritableStateFlow overlayEnabled;
  public final WritableStateFlow isEnabled;

  public AppViewModel(AppRepository appRepository) {
    super();
    this.appRepository = appRepository;
    EmptyItems emptyItems = EmptyItems.INSTANCE;
    WritableStateFlow mutableListOf = SharedFlowSupport.createStateFlow(emptyItems);
    apps = mutableListOf;
    WritableStateFlow list = SharedFlowSupport.createStateFlow(emptyItems);
    filteredApps = list;
    WritableStateFlow mutableStateFlow = SharedFlowSupport.createStateFlow("");
    searchQuery = mutableStateFlow;
    overlayEnabled = SharedFlowSupport.createStateFlow(Boolean.FALSE);
    // Same flow as overlayEnabled, so both names always hold the same value.
    isEnabled = overlayEnabled;
    CoroutineHelpers.launch(RallaRioScreens.viewModelScope(this), null, 0, new AppStatusRefreshTask(this, null), 3);
  }

  /**
   * Keeps apps whose label or package name contains the query, ignoring case, in their original
   * order. label and packageName must be non-null.
   */
  public final void filterApps() {
    String query = (String) this.searchQuery.getValue();
    // Locale.ROOT keeps case mapping the same on every device locale, for both the query and the
    // labels.
    String loweredQuery = query.toLowerCase(Locale.ROOT);
    List currentApps = (List) this.apps.getValue();
    Object filtered;
    if (currentApps != null) {
      ArrayList matches = new ArrayList();

      for (Object element : (Iterable) currentApps) {
        AppInfo it = (AppInfo) element;

        String loweredLabel = it.label.toLowerCase(Locale.ROOT);
        if (!TextUtil.contains(loweredLabel, loweredQuery, false)) {
          String loweredPackage = it.packageName.toLowerCase(Locale.ROOT);
          if (!TextUtil.contains(loweredPackage, loweredQuery, false)) {
            continue;
          }
        }
        matches.add(element);
      }

      filtered = matches;
    } else {
      // A null app list yields an empty result instead of failing.
      filtered = EmptyItems.INSTANCE;
    }

    this.filteredApps.setValue(filtered);
  }
}
