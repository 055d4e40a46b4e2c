/*
 * Builds six shared P.b_2 values when the class loads. Each comes from passing E.k a fixed
 * integer, one of the shared NavigationIconContent or ButtonLabelContent instances, and false.
 */
package app.ui.screens;

import M5.E;

public abstract class OnboardingComposables {
    public static final P.b_2 FIRST_CACHED =
            E.k(523443212, NavigationIconContent.FIRST_LAMBDA, false);
    public static final P.b_2 SECOND_CACHED =
            E.k(-1482047667, NavigationIconContent.SECOND_LAMBDA, false);
    public static final P.b_2 THIRD_CACHED =
            E.k(807428750, NavigationIconContent.THIRD_LAMBDA, false);
    public static final P.b_2 FOURTH_CACHED =
            E.k(-663263455, NavigationIconContent.LEFT_ARROW_ICON, false);
    /**
     * This one wraps the Skip button label, not a navigation icon.
     */
    public static final P.b_2 BUTTON_CACHED =
            E.k(-978312063, ButtonLabelContent.SKIP_BUTTON, false);
    public static final P.b_2 FIFTH_CACHED =
            E.k(-1091903698, NavigationIconContent.RIGHT_ARROW_ICON, false);
}
