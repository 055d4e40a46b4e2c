/*
 * Restart lambda that AppTheme.ThemedContent stores in its recompose scope. Invoking it reruns
 * ThemedContent with the captured arguments and the given composer.
 */
package app.theme;

import core.Unit;

import functions.Function2;

import lambdas.Lambda;

import runtime.Composer;

import state.StateFunctions;

public final class ThemedContentLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final int $$changed;
    public final int $$default;
    public final boolean $darkTheme;
    public final boolean $dynamicColor;

    public ThemedContentLambda(boolean darkTheme, boolean dynamicColor, Function2 content, int changed, int defaultFlags) {
        super(2);
        this.$darkTheme = darkTheme;
        this.$dynamicColor = dynamicColor;
        this.content = content;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The incoming changed argument is ignored. The captured flags are ORed with 1 and passed
        // through updateChangedFlags, so ThemedContent takes the path where defaults are already
        // resolved.
        int changedFlags = StateFunctions.updateChangedFlags(this.$$changed | 1);
        boolean dynamicColor = this.$dynamicColor;
        Function2 content = this.content;
        ThemedContentLambda self = this;
        boolean darkTheme = self.$darkTheme;
        // The default flags are passed on unchanged, so omitted arguments stay marked as omitted
        // on the rerun.
        int $default = self.$$default;
        AppTheme.ThemedContent(darkTheme, dynamicColor, content, composer, changedFlags, $default);
        return Unit.INSTANCE;
    }
}
