/*
 * MutableState adapter that reads from a wrapped State but routes every write to a callback, so
 * setValue never changes the wrapped state itself.
 */
package app.preference;

import app.settings.ValueSetter;

import checks.Intrinsics;

import functions.Function1;

import runtime.MutableState;
import runtime.State;

public final class PreferenceStateHolder implements MutableState {
    public final Function1 onValueChange;
    public final State state;

    public PreferenceStateHolder(MutableState state, ValueSetter onValueChange) {
        Intrinsics.checkNotNullParameter(state, "state");

        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Function1 setterComponent() {
        return this.onValueChange;
    }

    @Override
    public final Object valueComponent() {
        // valueComponent and getValue both read through to the wrapped state, so they always
        // agree.
        return this.state.getValue();
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        // The new value shows in getValue only if onValueChange writes it back into the wrapped
        // state.
        this.onValueChange.invoke(value);
    }
}
