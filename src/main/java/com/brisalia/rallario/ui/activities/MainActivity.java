/*
 * Sets up Firebase and the main Compose screen when the activity is created. Firebase is
 * initialized first. Remote config then follows the app's default data-collection setting, and the
 * analytics instance is obtained. The onboarding flag from preferences is passed into the content
 * lambda. A startup task runs on the IO dispatcher without being awaited. The Compose content goes
 * into a ComposeView that is already the first child of the content frame, or into a new one.
 */
package com.brisalia.rallario.ui.activities;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.brisalia.rallario.data.repository.AppRepository;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import main.BaseActivity;
import main.ContentLambda;
import main.StartupTask;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.google.firebase.FirebaseApp;

public final class MainActivity extends BaseActivity {

  public SharedPreferences preferences;

  public AppRepository appRepository;

  public FirebaseAnalytics firebaseAnalytics;

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Initialize the app components
    FirebaseApp.initializeApp(this);

    // Get the remote config instance
    final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    // Apply the data collection setting
    boolean dataCollectionEnabled = FirebaseApp.getInstance().isDataCollectionDefaultEnabled();
    firebaseRemoteConfig.setDataCollectionEnabled(dataCollectionEnabled);

    // Init firebase Analytics
    this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

    // Check if the user has already completed the onboarding
    boolean surveyCompleted = preferences.getBoolean("onboarding_completed", false);

    // Run the startup task in the background
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this, null));

    // Set the Compose UI content
    ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-857676903, true, new ContentLambda(this, surveyCompleted, 1));
    // These params are used only when a new ComposeView is added; a reused view keeps its current
    // layout.
    ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // Reuse an existing ComposeView if present
    View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeView existingView;
    // If the first child of the content frame is already a ComposeView, only its content is
    // replaced, so no second view is stacked on top of it.
    if (childAt instanceof ComposeView) {
      existingView = (ComposeView) childAt;
    } else {
      existingView = null;
    }
    if (existingView != null) {
      // A null parent context makes the view use the composition context of its window.
      existingView.setParentCompositionContext(null);
      existingView.setContent((Function2) content);
    } else {
      ComposeView composeView = new ComposeView(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent((Function2) content);
      View decorView = getWindow().getDecorView();
      // A new ComposeView needs lifecycle, ViewModel-store and saved-state owners on the view
      // tree. The activity fills in each owner only where the decor view has none, so any owner
      // already set is kept.
      if (ViewTreeLifecycleOwner.get(decorView) == null) {
        ViewTreeLifecycleOwner.set(decorView, this);
      }
      if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
        ViewTreeViewModelStoreOwner.set(decorView, this);
      }
      if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
        ViewTreeSavedStateRegistryOwner.set(decorView, this);
      }
      // The view is attached only after the owners are in place, so the composition can find them
      // once it starts.
      this.setContentView(composeView, defaultParams);
    }
  }
}
