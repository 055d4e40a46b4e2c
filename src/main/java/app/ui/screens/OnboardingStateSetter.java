package app.ui.screens;

import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel;

/**
 * Sets the view model's selectedOption to the captured value. Every branch of both switches does
 * the same thing, so kind does not change the behavior.
 */
public final class OnboardingStateSetter extends C5.i_2 implements B5.a_2 {
    public final int kind;
    public final OnboardingViewModel viewModel;
    public final String value;

    public OnboardingStateSetter(OnboardingViewModel viewModel, String value, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object l() {
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        viewModel.selectedOption.setValue(value);
                        break;
                    default:
                        viewModel.selectedOption.setValue(value);
                        break;
                }
                // Always returns q5.l_2.a after the value is set.
                return q5.l_2.a;
            default:
                switch (kind) {
                    case 0:
                        viewModel.selectedOption.setValue(value);
                        break;
                    default:
                        viewModel.selectedOption.setValue(value);
                        break;
                }
                return q5.l_2.a;
        }
    }
}
