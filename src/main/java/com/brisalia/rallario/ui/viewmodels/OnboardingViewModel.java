package com.brisalia.rallario.ui.viewmodels;

import launcher.CoroutineHelpers;

import auth.AuthUser;
import auth.SignInCallback;

import snapshot.EqualityPolicies;
import snapshot.SnapshotValue;

import authimpl.SignInResult;
import authimpl.UserRecord;

import listeners.FailureLogger;

import app.ui.screens.RallaRioScreens;

import stateutil.StateFactory;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import firestoreimpl.FirestoreRegistry;

import adapters.ListenerAdapter;

import app.rallario.overview.FirestoreSurveyWriter;
import app.rallario.overview.OnboardingSaver;

import appcore.CoreApp;

/**
 * Stores the onboarding answer in Firestore under a signed-in user and saves local onboarding
 * state.
 */
public final class OnboardingViewModel extends ViewModel {

  public final SharedPreferences prefs;

  public final SnapshotValue selectedOption;

  public OnboardingViewModel(SharedPreferences prefs) {
    this.prefs = prefs;
    StateFactory.createIntState(0);
    // "N/A" is submitted when no option was selected.
    this.selectedOption = StateFactory.createState("N/A", EqualityPolicies.structural);
  }

  public final void submitOption() {
    String option = (String) selectedOption.getValue();

    // Look up the default Firestore instance, creating it on first use
    FirestoreRegistry registry = (FirestoreRegistry) CoreApp.getDefault().getComponent(FirestoreRegistry.class);
    if (registry == null) {
      throw new NullPointerException("Firestore component is not present.");
    }
    FirebaseFirestore firestore;
    // Lookup and creation share the registry lock, so concurrent callers get one "(default)"
    // instance.
    synchronized (registry) {
      firestore = (FirebaseFirestore) registry.instances.get("(default)");
      if (firestore == null) {
        firestore = FirebaseFirestore.a(registry.context, registry.app, registry.authProvider, registry.checkProvider, registry.metadata);
        registry.instances.put("(default)", firestore);
      }
    }

    FirebaseAuth auth = FirebaseAuth.getInstance();
    Task task;
    AuthUser currentUser;
    // An existing anonymous user is reused with an already completed task; otherwise a new sign-in
    // is started.
    if ((currentUser = auth.f) != null && currentUser.isAnonymous()) {
      UserRecord userRecord = (UserRecord) auth.f;
      userRecord.newUser = false;
      task = Tasks.forResult(new SignInResult(userRecord));
    } else {
      SignInCallback signInCallback = new SignInCallback(auth);
      String tenantId = auth.i;
      task = auth.e.zza(auth.a, signInCallback, tenantId);
    }

    FirestoreSurveyWriter firestoreSurveyWriter = new FirestoreSurveyWriter(0, option, firestore);
    // The survey is written only after sign-in succeeds; failures go to the logger and are not
    // retried.
    task.addOnSuccessListener(new ListenerAdapter(4, firestoreSurveyWriter)).addOnFailureListener(new FailureLogger(17));

    // Launch a coroutine in the view model scope
    CoroutineHelpers.launch(RallaRioScreens.viewModelScope(this), null, 0, new OnboardingSaver(this, null), 3);
  }
}
