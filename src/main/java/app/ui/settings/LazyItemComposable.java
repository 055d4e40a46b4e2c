/*
 * Draws the settings list's lazy items as three-argument composable lambdas. invoke unpacks an
 * item scope, a composer and a change-flag integer, and renderItem switches on kind. Kinds 0 and 1
 * draw the same divider, kind 2 calls UiUtils.sectionItem, and every other kind calls
 * UiUtils.extraItem. Each of the four shared instances is wrapped into a block in
 * SettingsComposables.
 */
package app.ui.settings;

import base.Dividers;
import base.Lambda;

import core.Unit;

import functions.Function3;

import graphics.Colors;

import lazylist.ItemScope;

import runtime.ComposerHandle;
import runtime.ComposerImplementation;

import support.UiUtils;

import ui.EmptyUiModifier;
import ui.UiModifier;

/**
 * Lazy list item content of the settings screen; {@link #kind} selects which item is drawn.
 */
public final class LazyItemComposable extends Lambda implements Function3 {

    /**
     * The four instances cover kinds 0 to 3. Kind 3 and any other value fall to the default branch
     * of renderItem.
     */
    public static final LazyItemComposable First = new LazyItemComposable(0);
    public static final LazyItemComposable Second = new LazyItemComposable(1);
    public static final LazyItemComposable Third = new LazyItemComposable(2);
    public static final LazyItemComposable Fourth = new LazyItemComposable(3);

    public final int kind;

    /**
     * Passes arity 3 to the base lambda, matching the three parameters that invoke takes.
     */
    public LazyItemComposable(int kind) {
        super(3);
        this.kind = kind;
    }

    /**
     * The third argument is unboxed through Number.intValue, so a non-Number throws
     * ClassCastException. Every case calls renderItem, and invoke always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: renderItem((ItemScope) p1, (ComposerHandle) p2, ((Number) p3).intValue()); break;
            case 1: renderItem((ItemScope) p1, (ComposerHandle) p2, ((Number) p3).intValue()); break;
            case 2: renderItem((ItemScope) p1, (ComposerHandle) p2, ((Number) p3).intValue()); break;
            default: renderItem((ItemScope) p1, (ComposerHandle) p2, ((Number) p3).intValue());
        }
        return Unit.INSTANCE;
    }

    // Each case skips its content when the composer reports that nothing changed.
    public final void renderItem(ItemScope $this$item, ComposerHandle composer, int $changed) {
            switch (kind) {
        case 0: {
            // Skips only when the flags masked with 81 equal 16 and the composer is skipping. For
            // example, flags 16 give 16 & 81 = 16 and may skip, while flags 17 give 17 and always
            // redraw. The composer handle must be a ComposerImplementation or the cast fails.
            if (($changed & 81) == 16) {
                ComposerImplementation composerImpl = (ComposerImplementation) composer;
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            // The divider gets a modifier built from the empty modifier with 16 passed twice, the
            // value 1 and Colors.DIVIDER. Case 1 repeats this call exactly.
            long color$iv = Colors.DIVIDER;
            UiModifier verticalPadding$iv = androidx.compose.foundation.layout.c_2.e(EmptyUiModifier.INSTANCE);
            float f = 16;
            Dividers.divider(androidx.compose.foundation.layout.b_2.k(verticalPadding$iv, f, f), 1, color$iv, composer, 432, 0);
            return;
        }
        case 1: {
            if (($changed & 81) == 16) {
                ComposerImplementation composerImpl2 = (ComposerImplementation) composer;
                if (composerImpl2.isSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    return;
                }
            }
            long color$iv2 = Colors.DIVIDER;
            UiModifier verticalPadding$iv2 = androidx.compose.foundation.layout.c_2.e(EmptyUiModifier.INSTANCE);
            float f2 = 16;
            Dividers.divider(androidx.compose.foundation.layout.b_2.k(verticalPadding$iv2, f2, f2), 1, color$iv2, composer, 432, 0);
            return;
        }
        case 2: {
            if (($changed & 81) == 16) {
                ComposerImplementation composerImpl3 = (ComposerImplementation) composer;
                if (composerImpl3.isSkipping()) {
                    composerImpl3.skipToGroupEnd();
                    return;
                }
            }
            // Hands the whole item to UiUtils.sectionItem with the composer and 0 as flags.
            UiUtils.sectionItem(composer, 0);
            return;
        }
        default: {
            if (($changed & 81) == 16) {
                ComposerImplementation composerImpl4 = (ComposerImplementation) composer;
                if (composerImpl4.isSkipping()) {
                    composerImpl4.skipToGroupEnd();
                    return;
                }
            }
            UiUtils.extraItem(composer, 0);
            return;
        }
    }
    }

}
