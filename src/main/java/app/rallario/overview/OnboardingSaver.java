/*
 * Coroutine body that records the end of onboarding in the onboarding view model's preferences. It
 * sets onboarding_completed to true and saves the survey option currently selected under
 * onboarding_survey_option, and it finishes without suspending.
 */
package app.rallario.overview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel;

public final class OnboardingSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OnboardingViewModel viewModel;

    public OnboardingSaver(OnboardingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OnboardingSaver(this.viewModel, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        OnboardingSaver saver = (OnboardingSaver) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // These are two separate edits, each applied on its own, so another reader can briefly see
        // the completed flag without the survey option.
        onboardingViewModel.prefs.edit().putBoolean("onboarding_completed", true).apply();
        // The option is read when this body runs, not when the coroutine was created.
        onboardingViewModel.prefs.edit().putString("onboarding_survey_option", onboardingViewModel.selectedOption.getValue()).apply();
        return Unit.INSTANCE;
    }
}
