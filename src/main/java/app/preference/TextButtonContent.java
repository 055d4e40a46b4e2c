/*
 * Row-scoped composable body for dialog text buttons: index 0 draws the platform cancel string,
 * and any other index draws the platform ok string. invoke unpacks the row scope, composer and
 * changed bits and passes them to renderButtonLabel, which switches on the same index.
 * PreferenceSlots wraps the two shared instances as the negative and positive button slots.
 */
package app.preference;

import androidx.compose.material3.K1_2;

import checks.Intrinsics;

import core.Unit;

import functions.Function3;

import lambdas.Lambda;

import layout.RowScope;

import resources.StringResources;

import runtime.Composer;
import runtime.ComposerImpl;

public final class TextButtonContent extends Lambda implements Function3 {

    public static final TextButtonContent NegativeButtonContent;

    public static final TextButtonContent PositiveButtonContent;
    /**
     * Fixed at construction. Only 0 is special; every other value renders the ok label.
     */
    public final int index;

    static {
        NegativeButtonContent = new TextButtonContent(0);
        PositiveButtonContent = new TextButtonContent(1);
    }

    public TextButtonContent(int index) {
        super(3);
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object object2, Object object3) {
        RowScope $this$TextButton = (RowScope) scope;
        Composer composer = (Composer) object2;
        int changed = ((Number) object3).intValue();
        Unit action = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                renderButtonLabel($this$TextButton, composer, changed);
                return action;
            default:
                renderButtonLabel($this$TextButton, composer, changed);
                return action;
        }
    }

    public final void renderButtonLabel(RowScope rowScope, Composer composer, int changed) {
        switch (this.index) {
            case 0:
                // The row scope is only checked for null; the label does not use it.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Returns without drawing only when the changed bits match and the composer is
                // skipping; otherwise the label is composed again.
                if ((changed & 81) == 16) {
                    ComposerImpl composer_ = (ComposerImpl) composer;
                    if (composer_.getSkipping()) {
                        composer_.skipToGroupEnd();
                        return;
                    }
                }
                // android.R.string.cancel
                K1_2.b(StringResources.stringResource(17039360, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
                return;
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 81) == 16) {
                    ComposerImpl composer_ = (ComposerImpl) composer;
                    if (composer_.getSkipping()) {
                        composer_.skipToGroupEnd();
                        return;
                    }
                }
                // android.R.string.ok
                K1_2.b(StringResources.stringResource(17039370, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
                return;
        }
    }
}
