/*
 * Draws three fixed list items, each a preset chosen by kind. Kinds 0 and 1 both pass a modifier
 * built with c_2.f(modifier, 40) to b_2.b, and any other kind passes the literal "App not found"
 * to K1_2.b. invoke unboxes the composer arguments the same way for every kind and hands them to
 * renderItem, which switches on kind again. DetailsComposables wraps the three presets.
 */
package app.details.ui;

import runtime.UiComposer;
import runtime.UiComposerImpl;

import modifiers.EmptyModifier;

import androidx.compose.material3.K1_2;

import core.UnitValue;

public final class SectionContent extends lambdas.LambdaBase implements functions.TernaryFunction {
    public static final SectionContent SPACER_ITEM = new SectionContent(0);
    public static final SectionContent SPACER_ITEM_ALT = new SectionContent(1);
    public static final SectionContent NOT_FOUND_ITEM = new SectionContent(2);
    /**
     * 0 and 1 select the spacing branches, and any other value takes the default branch.
     */
    public final int kind;

    public SectionContent(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerIn, Object bits) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // All three cases make the same call, so the behaviour differs only inside
                // renderItem.
                renderItem((lists.ListItemScope) scope, (UiComposer) composerIn, ((Number) bits).intValue());
                return unit;
            case 1:
                renderItem((lists.ListItemScope) scope, (UiComposer) composerIn, ((Number) bits).intValue());
                return unit;
            default:
                renderItem((lists.ListItemScope) scope, (UiComposer) composerIn, ((Number) bits).intValue());
                return unit;
        }
    }

    public final void renderItem(lists.ListItemScope itemScope, UiComposer composer, int bits) {
        // Every branch starts from EmptyModifier.INSTANCE, so no modifier from the caller reaches
        // these items.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0:
                checks.NullChecks.checkParameter(itemScope, "$this$item");
                // Same skip rule as the other composables: bits 0x10 alone may skip the group,
                // while 0x51 always draws.
                if ((bits & 0x51) == 16) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipRemaining();
                        return;
                    }
                }
                androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 40), composer);
                return;
            case 1:
                checks.NullChecks.checkParameter(itemScope, "$this$item");
                if ((bits & 0x51) == 16) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipRemaining();
                        return;
                    }
                }
                // Identical to kind 0, so the two spacer presets draw the same item.
                androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 40), composer);
                return;
            default:
                checks.NullChecks.checkParameter(itemScope, "$this$item");
                if ((bits & 0x51) == 16) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipRemaining();
                        return;
                    }
                }
                K1_2.b("App not found",
                        androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.d(modifier), 16), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                return;
        }
    }
}
