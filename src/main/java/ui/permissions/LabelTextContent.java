package ui.permissions;

import runtime.ComposeContext;
import runtime.ComposerState;

import androidx.compose.material3.K1_2;

import lang.UnitValue;

import layout.RowScopeHandle;

/**
 * Variant 0 expects a row scope as its first argument, and any other variant expects a String.
 * Both draw buttonLabel, never the argument.
 */
public final class LabelTextContent extends lambdas.LambdaBase implements functions.Action3 {
    public final int variant;
    public final String buttonLabel;

    public LabelTextContent(String string, int i) {
        super(3);
        this.variant = i;
        this.buttonLabel = string;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                RowScopeHandle rowScope = (RowScopeHandle) first;
                ComposeContext composer = (ComposeContext) second;
                int changed = ((Number) third).intValue();
                checks.NullChecks.checkParameterNotNull(rowScope, "$this$Button");
                // When changed masked with 0x51 equals 16 and the composer is skipping, drawing is
                // skipped. Otherwise the text is emitted again.
                if ((changed & 0x51) == 16) {
                    ComposerState composerState = (ComposerState) composer;
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd();
                        return unit;
                    }
                }
                String string = this.buttonLabel;
                K1_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            default: {
                String label = (String) first;
                ComposeContext composer = (ComposeContext) second;
                int changed = ((Number) third).intValue();
                // The String argument is checked for null but never displayed.
                checks.NullChecks.checkParameterNotNull(label, "it");
                if ((changed & 0x51) == 16) {
                    ComposerState composerState = (ComposerState) composer;
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                String string = this.buttonLabel;
                K1_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return UnitValue.INSTANCE;
            }
        }
    }
}
