package com.brisalia.rallario.ui.viewmodels;

import repository.AppRepository;

import app.flow.shared.SharedFlowSupport;
import flow.WritableStateFlow;

import androidx.lifecycle.ViewModel;

/**
 * Holds details for a single app, starting as null until a value is set.
 */
public final class AppDetailsViewModel extends ViewModel {

  public final AppRepository appRepository;
  public final WritableStateFlow mutableDetails;
  public final WritableStateFlow details;

  public AppDetailsViewModel(AppRepository appRepository) {
    super();
    this.appRepository = appRepository;
    this.mutableDetails = SharedFlowSupport.createStateFlow(null);
    // Same object as mutableDetails, not a read-only copy; writes through either are visible
    // through both.
    this.details = this.mutableDetails;
  }
}
