/*
 * Supplies the body of two composable slots from one class: kind 0 wraps an AppDetailsCardContent
 * for a list item in a rounded-corner c1_2.a call, and kind 1 passes a string to K1_2.b inside a
 * RowArea scope. Each constructor fixes kind and stores its argument in payload, so invoke must
 * cast payload to the type that matches kind. The composer calls invoke with a scope, itself and a
 * packed int. Both branches unbox that int and test it for a skip, and otherwise pass flags and
 * payload on to the drawing calls.
 */
package app.details.ui;

import runtime.LocalProvider;
import runtime.UiComposer;
import runtime.UiComposerImpl;

import coroutines.ComposableLambdas;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.c1_2;

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel;

import core.UnitValue;

import rows.RowArea;

import lists.AppDetailsCardContent;

public final class AppDetailsItemContent extends lambdas.LambdaBase implements functions.TernaryFunction {
    /**
     * Set by the constructor: 0 for the view-model form, 1 for the text form. invoke treats every
     * value other than 0 as the text form.
     */
    public final int kind;
    /**
     * Kind 0 passes this to AppDetailsCardContent unchanged, while kind 1 forwards only bits taken
     * from it to K1_2.b.
     */
    public final int flags;
    /**
     * Holds an AppDetailsViewModel for kind 0 and a String for kind 1. A mismatch fails with
     * ClassCastException in invoke.
     */
    public final Object payload;

    public AppDetailsItemContent(int flags, AppDetailsViewModel viewModel) {
        super(3);
        this.kind = 0;
        this.flags = flags;
        this.payload = viewModel;
    }

    public AppDetailsItemContent(String text, int flags) {
        super(3);
        this.kind = 1;
        this.payload = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object scope, Object composerIn, Object bits) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                lists.ListItemScope itemScope = (lists.ListItemScope) scope;
                UiComposer composer = (UiComposer) composerIn;
                int intValue = ((Number) bits).intValue();
                // The packed int is masked with 0x51. Only when bit 0x10 is set and bits 0x01 and
                // 0x40 are clear, as with 0x12, may the group be skipped; 0x11 or 0x50 goes
                // straight to drawing.
                checks.NullChecks.checkParameter(itemScope, "$this$item");
                // Nothing changed: skip this group when the composer allows it.
                if ((intValue & 0x51) == 16) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipRemaining();
                        return unit;
                    }
                }
                float padding = 4;
                // Built again on every pass that is not skipped. The 8 is the corner value, and
                // the 4 above is the padding passed along.
                shapes.CornerShape shape = shapes.CornerShapes.rounded(8);
                LocalProvider colors = U_2.a;
                // Reads the colors local through the composer and takes its j() value. A new
                // AppDetailsCardContent holding the same flags and view model is wrapped in a
                // remembered lambda under the fixed integer key.
                c1_2.a(null, shape, ((S_2) ((UiComposerImpl) composer).current(colors)).j(), 0L, 0.0F, padding,
                        ComposableLambdas.rememberLambda(composer, -1323146296, new AppDetailsCardContent(flags, (AppDetailsViewModel) payload)), composer, 12779520, 89);
                return unit;
            }
            default: {
                RowArea button = (RowArea) scope;
                UiComposer composer = (UiComposer) composerIn;
                int intValue = ((Number) bits).intValue();
                checks.NullChecks.checkParameter(button, "$this$Button");
                if ((intValue & 0x51) == 16) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipRemaining();
                        return unit;
                    }
                }
                // Only (flags >> 3) & 0xe is forwarded. For flags 0x30 that is 6 & 14 = 6, and for
                // flags 0x07 it is 0, so the three lowest bits never reach the call.
                K1_2.b((String) payload, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, flags >> 3 & 0xe, 0, 131070);
                return unit;
            }
        }
    }
}
