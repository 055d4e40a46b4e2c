/*
 * Composable body for the text field slot. It takes a TextFieldValue, a change callback and an ok
 * callback, works out which of them changed, and skips when none did. Otherwise it remembers one
 * keyboard-action callback built around onOk. It then passes the value, the change callback, the
 * keyboard options and that callback, set for all six keyboard actions, to N0_2.b.
 */
package app.preference;

import androidx.compose.material3.N0_2;

import checks.Intrinsics;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function5;

import handlers.ActionCallback;

import input.TextFieldValue;

import lambdas.Lambda;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.SlotSentinel;

import text.KeyboardActions;
import text.KeyboardOptions;

import ui.EmptyModifier;
import ui.Modifier;

public final class PreferenceTextFieldContent extends Lambda implements Function5 {

    public static final PreferenceTextFieldContent INSTANCE = new PreferenceTextFieldContent(5);

    public PreferenceTextFieldContent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value, Object valueChange, Object ok, Object composerArg, Object $changed) {
        TextFieldValue value2 = (TextFieldValue) value;
        Function1 onValueChange = (Function1) valueChange;
        Function0 onOk = (Function0) ok;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(value2, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(onOk, "onOk");

        int dirty;
        // Each argument gets a two-bit field: 4 when the composer sees a change and 2 when it does
        // not. The other arguments use 32/16 and 256/128 the same way. Bits the caller already set
        // are kept as they are.
        if ((changed & 14) == 0) {
            dirty = (((ComposerImpl) composer).changedValue(value2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) composer).changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= ((ComposerImpl) composer).changedInstance(onOk) ? 256 : 128;
        }
        // Skips only when the dirty bits mark every argument unchanged and the composer is
        // skipping.
        if ((dirty & 5851) == 1170) {
            ComposerImpl composer_2 = (ComposerImpl) composer;
            if (composer_2.getSkipping()) {
                composer_2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier modifier = androidx.compose.foundation.layout.c_2.e(EmptyModifier.INSTANCE);
        KeyboardOptions keyboardOptions = new KeyboardOptions(0, 0, 13);
        ComposerImpl composer_3 = (ComposerImpl) composer;
        composer_3.startReplaceableGroup(1081884033);
        // The callback is rebuilt whenever onOk changes identity, so the keyboard actions never
        // hold a stale onOk.
        boolean onOkChanged = composer_3.changedInstance(onOk);
        Object remembered = composer_3.rememberedValue();
        if (onOkChanged || remembered == SlotSentinel.EMPTY) {
            remembered = new ActionCallback(onOk, 2);
            composer_3.updateRememberedValue(remembered);
        }
        composer_3.end(false);
        Function1 onAny = (Function1) remembered;
        Intrinsics.checkNotNullParameter(onAny, "onAny");
        // One remembered callback fills every KeyboardActions slot, so every keyboard action goes
        // through the same ActionCallback.
        N0_2.b(value2, onValueChange, modifier, false, false, null, null, null, null, null, null, null, null, false, null, keyboardOptions, new KeyboardActions(onAny, onAny, onAny, onAny, onAny, onAny), true, 0, 0, null, null, null, composer_3, dirty & 14 | 384 | dirty & 112, 12779520, 0, 8159224);
        return Unit.INSTANCE;
    }
}
