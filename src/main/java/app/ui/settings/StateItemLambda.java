/*
 * Bridges a three-argument trailing lambda to a two-argument content slot. Each non-skipped render
 * reads the holder's current value and calls the trailing lambda with that value, the composer and
 * 0 as flags.
 */
package app.ui.settings;

import compose.MutableValueHolder;
import compose.UiComposer;
import compose.UiComposerImpl;

import core.VoidResult;

import functions.Invokable2;
import functions.Invokable3;

import lambdas.ArityLambda;

import app.preference.PreferenceStateHolder;

public final class StateItemLambda extends ArityLambda implements Invokable2
{
    public final Invokable3 toggle;
    public final MutableValueHolder state;
    
    public StateItemLambda(final Invokable3 toggle, final PreferenceStateHolder holder) {
        super(2);
        this.toggle = toggle;
        this.state = holder;
    }
    
    /**
     * The value is read here rather than at construction, so every render sees what the holder
     * contains at that moment.
     */
    public final void renderContent(final UiComposer composer, final int changed) {
        final Integer flags = 0;
        // Nothing changed and the composer may skip this group
        if ((changed & 0xB) == 0x2 && ((UiComposerImpl)composer).isSkipping()) {
            ((UiComposerImpl)composer).skipToGroupEnd();
        }
        else {
            final Object value = this.state.getValue();
            this.toggle.invoke(value, composer, flags);
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final VoidResult a = VoidResult.INSTANCE;
        this.renderContent((UiComposer)o, ((Number)o2).intValue());
        return a;
    }
}
