/*
 * Runs one action with an integer and then sets a flag to false, for use as a no-argument
 * callback. Kind 0 passes value to a Function1 and then gives Boolean.FALSE to another Function1.
 * Any other kind calls blockForMinutes on an OverviewViewModel and then sets a MutableState to
 * false.
 */
package app.details.ui;

import androidx.compose.runtime.MutableState;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetAfterAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object callback;
    public final int value;
    public final Object state;

    /**
     * Arguments come in the order callback, value, kind, state. callback and state must match the
     * types that the chosen kind casts them to.
     */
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
                ((Function1) callback).invoke(value);
                ((Function1) state).invoke(Boolean.FALSE);
                return;
            }
            default:
                ((OverviewViewModel) callback).blockForMinutes(value);
                ((MutableState) state).setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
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
