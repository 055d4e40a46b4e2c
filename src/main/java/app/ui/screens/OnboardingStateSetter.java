/*
 * A zero-argument action that writes its captured string into the view model's selectedOption and
 * returns Unit.INSTANCE. Every kind and every nested branch makes the same setValue call, so kind
 * does not change the result.
 */
package app.ui.screens;

import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnboardingStateSetter extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final OnboardingViewModel viewModel;
    /**
     * The string is fixed when the action is created and written on every invoke, so each option
     * needs its own setter.
     */
    public final String value;

    public OnboardingStateSetter(OnboardingViewModel viewModel, String value, int kind) {
        // 0 is the Kotlin Lambda arity, matching invoke's empty parameter list.
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Unit invoke() {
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
                // Always returns Unit after the value is set.
                return Unit.INSTANCE;
            default:
                switch (kind) {
                    case 0:
                        viewModel.selectedOption.setValue(value);
                        break;
                    default:
                        viewModel.selectedOption.setValue(value);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
