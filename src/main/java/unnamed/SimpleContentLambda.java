/*
 * Wraps one of three composables that take a navigator as a two-argument function. Variant 0
 * renders navigatorScreen, 1 the header panel, and any other value the footer panel. Each call
 * gets item and the stored changed bits with bit 1 set through updateChangedFlags. The invoke
 * method unboxes the composer and the flags and calls renderContent.
 */
package unnamed;

import common.ScreenBlocks;

public final class SimpleContentLambda extends jvm.LambdaBase implements functions.TwoArgFunction {

    // Selects which composable call this lambda performs.
    public final int variant;
    public final navigation.Navigator item;
    public final int changedBits;

    /**
     * The parameter order is navigator, flags, variant, so (nav, 0, 2) renders the footer with
     * updateChangedFlags(1).
     */
    public SimpleContentLambda(navigation.Navigator navigator, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.item = navigator;
        this.changedBits = changedFlags;
    }

    public final void renderContent(runtime.ComposerApi composer, int flags) {
        switch (this.variant) {
            case 0:
                ScreenBlocks.navigatorScreen(this.item, composer, providers.CompositionHelpers.updateChangedFlags(this.changedBits | 1));
                break;
            case 1:
                panels.PanelBlocks.headerPanel(this.item, composer, providers.CompositionHelpers.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                panels.PanelBlocks.footerPanel(this.item, composer, providers.CompositionHelpers.updateChangedFlags(this.changedBits | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three cases behave the same; obj2 must be a Number or a ClassCastException is
        // thrown, and the result is always UnitValue.INSTANCE.
        switch (this.variant) {
            case 0:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 1:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            default:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
        }
    }
}
