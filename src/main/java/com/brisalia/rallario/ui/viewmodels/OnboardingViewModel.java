package com.brisalia.rallario.ui.viewmodels;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.firebase.auth.FirebaseUser;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import android.util.Log;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.rallario.overview.FirestoreSurveyWriter;
import app.rallario.overview.OnboardingSaver;

/**
 * Stores the onboarding answer in Firestore under a signed-in user and saves local onboarding
 * state.
 */
public final class OnboardingViewModel extends ViewModel {

  public final SharedPreferences prefs;

  public final MutableState<String> selectedOption;

  public OnboardingViewModel(SharedPreferences prefs) {
    this.prefs = prefs;
    SnapshotIntStateKt.mutableIntStateOf(0);
    // "N/A" is submitted when no option was selected.
    this.selectedOption = SnapshotStateKt.mutableStateOf("N/A", SnapshotStateKt.structuralEqualityPolicy());
  }

  public final void submitOption() {
    String option = selectedOption.getValue();

    // The default Firestore instance, created on first use
    FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    FirebaseAuth auth = FirebaseAuth.getInstance();
    FirebaseUser currentUser;
    FirestoreSurveyWriter firestoreSurveyWriter = new FirestoreSurveyWriter(0, option, firestore);
    // An existing anonymous user is reused and the survey is written for it at once; otherwise a
    // new sign-in is started.
    if ((currentUser = auth.getCurrentUser()) != null && currentUser.isAnonymous()) {
      firestoreSurveyWriter.invoke(currentUser);
    } else {
      // The survey is written only after sign-in succeeds; failures go to the log and are not
      // retried.
      auth.signInAnonymously().addOnSuccessListener(firestoreSurveyWriter::invoke).addOnFailureListener(e -> Log.w("ContentValues", "Error signing in anonymously", e));
    }

    // Launch a coroutine in the view model scope
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingSaver(this, null));
  }
}
