/*
 * Adapts a NavigationController into a lazy-list item body that takes three arguments: scope,
 * composer and change flags. invoke unpacks and casts the arguments. renderItem then checks the
 * scope, tries to skip, and otherwise calls ItemHelpers.primaryItem for variant 0 or
 * ItemHelpers.secondaryItem for every other variant.
 */
package app.ui.settings;

import common.ItemHelpers;

import compose.UiComposer;
import compose.UiComposerImpl;

import core.VoidResult;

import functions.Invokable3;

import lambdas.ArityLambda;

import lazy.ItemScope;

import navigation.NavigationController;

public final class ListItemLambda extends ArityLambda implements Invokable3
{
    public final int variant;
    public final NavigationController content;
    
    public ListItemLambda(NavigationController content, int variant) {
        super(3);
        this.variant = variant;
        this.content = content;
    }
    
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        VoidResult a = VoidResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                this.renderItem((ItemScope)o, (UiComposer)o2, ((Number)o3).intValue());
                return a;
            }
            default: {
                this.renderItem((ItemScope)o, (UiComposer)o2, ((Number)o3).intValue());
                return a;
            }
        }
    }
    
    public final void renderItem(final ItemScope scope, final UiComposer composer, final int changed) {
        switch (this.variant) {
            case 0: {
                // Runs before the skip test, so the scope check happens even on calls that end up
                // skipped.
                ItemHelpers.checkParameter(scope, "$this$item");
                // Nothing changed and the composer may skip this group
                if ((changed & 0x51) == 0x10 && ((UiComposerImpl)composer).isSkipping()) {
                    ((UiComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                // The controller and the constant 8 are forwarded unchanged; the item itself keeps
                // no state between calls.
                ItemHelpers.primaryItem(this.content, composer, 8);
                return;
            }
            default: {
                ItemHelpers.checkParameter(scope, "$this$item");
                // Example: changed = 0x10 gives 0x10 & 0x51 = 0x10, so isSkipping decides; changed
                // = 0x11 gives 0x11 and the item always renders.
                if ((changed & 0x51) == 0x10 && ((UiComposerImpl)composer).isSkipping()) {
                    ((UiComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                ItemHelpers.secondaryItem(this.content, composer, 8);
                return;
            }
        }
    }
}
