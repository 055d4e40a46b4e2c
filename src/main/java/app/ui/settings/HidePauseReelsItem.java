/*
 * Renders one list item that ties a boolean preference stored under "hidePauseReels" to a toggle
 * row. invoke first tests whether the composer may skip. Otherwise it remembers the preference
 * inside its own start/end group, wraps a variant-0 LabelLambda over that holder as the label
 * block, and hands holder, label and the stored LayoutModifier to ToggleComponents.toggleRow.
 */
package app.ui.settings;

import blocks.BlockFactory;

import common.ItemHelpers;

import components.ToggleComponents;

import composables.ComposableBlock;

import compose.UiComposer;
import compose.UiComposerImpl;

import core.VoidResult;

import functions.Invokable3;

import lambdas.ArityLambda;

import layout.LayoutModifier;

import lazy.ItemScope;

import app.preference.PreferenceStateHolder;

import prefui.PreferenceComponents;

public final class HidePauseReelsItem extends ArityLambda implements Invokable3
{
    /**
     * Passed unchanged to toggleRow on every non-skipped call; the class never reads it itself.
     */
    public final LayoutModifier preferences;
    
    public HidePauseReelsItem(final LayoutModifier preferences) {
        super(3);
        this.preferences = preferences;
    }
    
    @Override
    public final Object invoke(Object o, Object o1, final Object o2) {
        final ItemScope scope = (ItemScope)o;
        final UiComposer composer = (UiComposer)o1;
        final int intValue = ((Number)o2).intValue();
        ItemHelpers.checkParameter(scope, "$this$item");
        UiComposerImpl skipping;
        // Nothing changed and the composer may skip this group
        if ((intValue & 0x51) == 0x10 && (skipping = (UiComposerImpl)composer).isSkipping()) {
            skipping.skipToGroupEnd();
        }
        else {
            final UiComposerImpl impl = (UiComposerImpl)composer;
            impl.startGroup(200482204);
            // Boolean.FALSE is passed as the default value; the one holder returned here is shared
            // by the label lambda and toggleRow, so both read the same state.
            final PreferenceStateHolder holder = PreferenceComponents.rememberPreference("hidePauseReels", Boolean.FALSE, impl);
            impl.endGroup(false);
            final ComposableBlock label = BlockFactory.create(impl, -1500509558, new LabelLambda(holder, "Hide Pause Reels Button", 0));
            ((Boolean)holder.state.getValue()).getClass();
            ToggleComponents.toggleRow(holder, label, this.preferences, true, null, null, impl, 48, 0);
        }
        return VoidResult.INSTANCE;
    }
}
