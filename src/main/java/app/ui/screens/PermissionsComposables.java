package app.ui.screens;

import M5.E;

/**
 * Same pattern: two distinct ints, paired with the Continue and Learn more labels.
 */
public abstract class PermissionsComposables {
    public static final P.b_2 FIRST_CACHED =
            E.k(-159918573, ButtonLabelContent.CONTINUE_BUTTON, false);

    public static final P.b_2 SECOND_CACHED =
            E.k(1914775836, ButtonLabelContent.LEARN_MORE_BUTTON, false);
}
