package com.brisalia.rallario.ui.activities;

import inject.ComponentHandle;

import config.RemoteConfigClient;

import components.ConfigComponent;

import repository.AppRepository;

import async.ComposeBlocks;
import async.DispatcherPool;

import main.BaseActivity;
import main.ContentLambda;
import main.StartupTask;

import launcher.CoroutineHelpers;

import blocks.ComposableBlock;

import layout.ContentLayout;

import owners.LifecycleOwners;

import app.ui.screens.RallaRioScreens;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.firebase.analytics.FirebaseAnalytics;

import viewtree.ViewTreeOwners;

import appcore.CoreApp;

/**
 * Entry activity: initializes app components and analytics, starts the startup task and shows the
 * Compose UI.
 */
public final class MainActivity extends BaseActivity {

  public SharedPreferences preferences;

  public AppRepository appRepository;

  public FirebaseAnalytics firebaseAnalytics;

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Initialize the app components
    CoreApp.initialize(this);

    // Get the remote config instance
    final RemoteConfigClient firebaseRemoteConfig = (RemoteConfigClient) CoreApp.getDefault().getComponent(RemoteConfigClient.class);

    // Apply the data collection setting
    boolean defaults = firebaseRemoteConfig.app.isDataCollectionEnabled();
    firebaseRemoteConfig.configComponent = (ComponentHandle) firebaseRemoteConfig.app.getComponent(ConfigComponent.class);
    // Remote config follows the app-wide data collection setting read just above.
    firebaseRemoteConfig.settings.dataCollectionEnabled = defaults;

    // Init firebase Analytics
    final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    this.firebaseAnalytics = firebaseAnalytics;

    // Check if the user has already completed the onboarding
    boolean surveyCompleted = preferences.getBoolean("onboarding_completed", false);

    // Run the startup task in the background
    CoroutineHelpers.launch(RallaRioScreens.scopeOf(DispatcherPool.background), null, 0, new StartupTask(this, null), 3);

    // Set the Compose UI content
    ComposableBlock content = ComposeBlocks.create(-857676903, new ContentLambda(this, surveyCompleted, 1), true);
    ViewGroup.LayoutParams defaultParams = ContentLayout.defaultParams;

    // Reuse an existing ComposeView if present
    View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeView existingView;
    if (childAt instanceof ComposeView) {
      existingView = (ComposeView) childAt;
    } else {
      existingView = null;
    }
    if (existingView != null) {
      existingView.setParentCompositionContext(null);
      existingView.setContent(content);
    } else {
      ComposeView composeView = new ComposeView(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent(content);
      View decorView = getWindow().getDecorView();
      // Compose needs these owners on the decor view before attaching; existing ones are kept, and
      // this activity fills in only missing ones.
      if (LifecycleOwners.findLifecycleOwner(decorView) == null) {
        LifecycleOwners.setLifecycleOwner(decorView, this);
      }
      if (ViewTreeOwners.findViewModelStoreOwner(decorView) == null) {
        ViewTreeOwners.setViewModelStoreOwner(decorView, this);
      }
      if (ViewTreeOwners.findSavedStateOwner(decorView) == null) {
        ViewTreeOwners.setSavedStateOwner(decorView, this);
      }
      this.setContentView(composeView, ContentLayout.defaultParams);
    }
  }
}
