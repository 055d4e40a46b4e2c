package ui.permissions;

import runtime.ComposeContext;
import runtime.ComposerState;
import runtime.LocalKey;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;

import lang.UnitValue;

import layout.RowScopeHandle;

/**
 * Two shared instances: variant 0 draws "Disagree" and any other variant draws "Agree".
 */
public final class ConsentButtonContent extends lambdas.LambdaBase implements functions.Action3 {
    public static final ConsentButtonContent DISAGREE_BUTTON = new ConsentButtonContent(0);

    public static final ConsentButtonContent AGREE_BUTTON = new ConsentButtonContent(1);
    public final int variant;

    public ConsentButtonContent(int i) {
        super(3);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Both branches unpack the arguments the same way; the split by variant happens in
        // renderButton.
        switch (variant) {
            case 0:
                RowScopeHandle rowScope = (RowScopeHandle) first;
                ComposeContext composer = (ComposeContext) second;
                int changed = ((Number) third).intValue();
                renderButton(rowScope, composer, changed);
                return UnitValue.INSTANCE;
            default:
                RowScopeHandle scope = (RowScopeHandle) first;
                ComposeContext context = (ComposeContext) second;
                int flags = ((Number) third).intValue();
                renderButton(scope, context, flags);
                return UnitValue.INSTANCE;
        }
    }

    public final void renderButton(RowScopeHandle rowScope, ComposeContext composer, int changed) {
        switch (variant) {
            case 0: {
                checks.NullChecks.checkParameterNotNull(rowScope, "$this$Button");
                // When changed masked with 0x51 equals 16 and the composer is skipping, nothing is
                // drawn.
                if ((changed & 0x51) == 16) {
                    ComposerState composerState = (ComposerState) composer;
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                LocalKey colorSchemeKey = U_2.a;
                ComposerState current = (ComposerState) composer;
                // The text color is read from the current composition through U_2.a. It therefore
                // follows whatever value is provided above this button, not a fixed color.
                long color = ((S_2) current.consume(colorSchemeKey)).e();
                String str = "Disagree";
                K1_2.b(str, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                return;
            }
            default: {
                checks.NullChecks.checkParameterNotNull(rowScope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    ComposerState composerState = (ComposerState) composer;
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                LocalKey colorSchemeKey = U_2.a;
                ComposerState current = (ComposerState) composer;
                long color = ((S_2) current.consume(colorSchemeKey)).e();
                String str = "Agree";
                K1_2.b(str, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                return;
            }
        }
    }
}
