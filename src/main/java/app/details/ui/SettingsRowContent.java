/*
 * Calls SettingsRows.settingsRow again with the same captured arguments when given a composer. The
 * incoming changed value is unboxed but not used. Instead the captured changed value, with bit 0x1
 * set, goes through ChangedFlags.update, and changedMask is passed as stored.
 */
package app.details.ui;

import components.SettingsRows;

import runtime.UiComposer;

import modifiers.UiModifier;

import flags.ChangedFlags;

import core.UnitValue;

public final class SettingsRowContent extends lambdas.LambdaBase implements functions.BinaryFunction {
    public final String title;
    public final boolean enabled;
    public final functions.UnaryFunction onChange;
    public final functions.UnaryFunction onClick;
    public final UiModifier modifier;
    public final int changed;
    public final int changedMask;

    public SettingsRowContent(String title, boolean enabled, functions.UnaryFunction onChange, functions.UnaryFunction onClick, UiModifier modifier, int changed, int changedMask) {
        super(2);
        this.title = title;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerIn, Object changedIn) {
        UiComposer composer = (UiComposer) composerIn;
        ((Number) changedIn).intValue();
        // For changed 6 the value handed to ChangedFlags.update is 7, and for changed 7 it stays
        // 7.
        int newChanged = ChangedFlags.update(changed | 1);
        SettingsRows.settingsRow(title, enabled, onChange, onClick, modifier, composer, newChanged, changedMask);
        return UnitValue.INSTANCE;
    }
}
