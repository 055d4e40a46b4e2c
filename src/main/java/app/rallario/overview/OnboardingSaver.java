package app.rallario.overview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel;

/**
 * Marks onboarding as completed and stores the survey option that was selected.
 */
public final class OnboardingSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OnboardingViewModel viewModel;

    public OnboardingSaver(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingSaver(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        OnboardingSaver onboardingSaver = (OnboardingSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onboardingSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // Two separate edits, each applied on its own. A null selected option makes putString
        // remove the key instead of storing a value.
        onboardingViewModel.prefs.edit().putBoolean("onboarding_completed", true).apply();
        onboardingViewModel.prefs.edit().putString("onboarding_survey_option", (String) onboardingViewModel.selectedOption.getValue()).apply();
        return Unit.INSTANCE;
    }
}
