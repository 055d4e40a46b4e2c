package app.rallario.overview;

import M5.D_2;

import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel;

/**
 * Marks onboarding as completed and stores the survey option that was selected.
 */
public final class OnboardingSaver extends v5.i_2 implements B5.e_2 {
    public final OnboardingViewModel viewModel;

    public OnboardingSaver(OnboardingViewModel onboardingViewModel, t5.e_2 continuation) {
        super(2, continuation);
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final t5.e_2 create(Object obj, t5.e_2 continuation) {
        return new OnboardingSaver(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnboardingSaver onboardingSaver = (OnboardingSaver) create((D_2) obj, (t5.e_2) obj2);
        q5.l_2 unit = q5.l_2.a;
        onboardingSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u5.a_2 coroutineSingletons = u5.a_2.COROUTINE_SUSPENDED;
        G2.f_2.i0(obj);
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // Two separate edits, each applied on its own. A null selected option makes putString
        // remove the key instead of storing a value.
        onboardingViewModel.prefs.edit().putBoolean("onboarding_completed", true).apply();
        onboardingViewModel.prefs.edit().putString("onboarding_survey_option", (String) onboardingViewModel.selectedOption.getValue()).apply();
        return q5.l_2.a;
    }
}
