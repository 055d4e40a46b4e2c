/*
 * Holds the details of one app in a state flow that starts as null. details is the same flow
 * object as mutableDetails, so a value written through either field reaches collectors of both.
 */
package com.brisalia.rallario.ui.viewmodels;

import com.brisalia.rallario.data.model.AppInfo;
import com.brisalia.rallario.data.repository.AppRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

public final class AppDetailsViewModel extends ViewModel {

  public final AppRepository appRepository;
  public final MutableStateFlow<AppInfo> mutableDetails;
  public final MutableStateFlow<AppInfo> details;

  public AppDetailsViewModel(AppRepository appRepository) {
    super();
    this.appRepository = appRepository;
    this.mutableDetails = StateFlowKt.MutableStateFlow(null);
    this.details = this.mutableDetails;
  }
}
