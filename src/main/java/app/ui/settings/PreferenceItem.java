/*
 * Renders one preference row whose value is stored under a key given at construction. A
 * non-skipped call remembers the preference in its own start/end group and builds a variant-1
 * LabelLambda that shows the summary text. It optionally wraps the trailing content in a
 * StateItemLambda that receives the current value. It then passes everything to
 * PreferenceComponents.preferenceRow with the stored transform, modifier and action.
 */
package app.ui.settings;

import blocks.BlockFactory;

import common.ItemHelpers;

import composables.ComposableBlock;

import compose.UiComposer;
import compose.UiComposerImpl;

import core.VoidResult;

import functions.ActionCallback;
import functions.Callback;
import functions.Invokable3;

import lambdas.ArityLambda;

import layout.LayoutModifier;

import lazy.ItemScope;

import app.preference.PreferenceStateHolder;

import prefui.PreferenceComponents;

public final class PreferenceItem extends ArityLambda implements Invokable3
{
    public final Callback transform;
    public final LayoutModifier modifier;
    public final Invokable3 trailing;
    public final ActionCallback action;
    public final String key;
    /**
     * Default value handed to rememberPreference; the constructor accepts only a String for it.
     */
    public final Object value;
    public final String summary;
    
    public PreferenceItem(final StringOrIgnoreFunction transform, final LayoutModifier modifier, final ComposableBlock trailingBlock, final ComposableBlock actionBlock, final String key, final String value, final String summary) {
        super(3);
        this.transform = transform;
        this.modifier = modifier;
        this.trailing = trailingBlock;
        this.action = actionBlock;
        this.key = key;
        this.value = value;
        this.summary = summary;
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
            impl.startGroup(-1747322749);
            final Object defaultValue = this.value;
            final PreferenceStateHolder holder = PreferenceComponents.rememberPreference(this.key, defaultValue, impl);
            impl.endGroup(false);
            // The label reads the same holder as the row itself, so both follow one stored value.
            final ComposableBlock label = BlockFactory.create(impl, 91323361, new LabelLambda(holder, this.summary, 1));
            final String current = (String)holder.state.getValue();
            final Invokable3 trailing = this.trailing;
            // With no trailing content, preferenceRow receives null in that slot. Otherwise the
            // block's StateItemLambda passes the holder's current value to trailing each time it
            // renders.
            final ComposableBlock trailingBlock = trailing != null ? BlockFactory.create(impl, -1284233460, new StateItemLambda(trailing, holder)) : null;
            final StringOrIgnoreFunction shared = StringOrIgnoreFunction.INSTANCE;
            // StringOrIgnoreFunction.INSTANCE goes in the slot after trailingBlock, while the
            // caller's transform goes in an earlier one, so the two can differ.
            PreferenceComponents.preferenceRow(holder, label, this.transform, this.modifier, true, null, trailingBlock, shared, this.action, impl, 48, 0);
        }
        return VoidResult.INSTANCE;
    }
}
