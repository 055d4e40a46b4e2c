package app.details.ui;

import runtime.MutableValue;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

import core.UnitValue;

/**
 * Runs a selection and then closes its UI. The kind decides how callback and state are cast, so
 * they must match the kind given.
 */
public final class ResetAfterAction extends lambdas.LambdaBase implements functions.NullaryFunction {
    public final int kind;
    public final Object callback;
    public final int value;
    public final Object state;

    public ResetAfterAction(Object callback, int value, int kind, Object state) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.state = state;
    }

    public final void runAction() {
        switch (kind) {
            case 0: {
                ((functions.UnaryFunction) callback).invoke(value);
                ((functions.UnaryFunction) state).invoke(Boolean.FALSE);
                return;
            }
            default:
                ((OverviewViewModel) callback).selectOption(value);
                ((MutableValue) state).setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
