package ui.permissions;

import platform.ComposableLambdas;

public abstract class PermissionsComposables {
    /**
     * Each holder wraps one shared ConsentButtonContent instance under a fixed integer key.
     */
    public static final composition.ComposableLambdaHolder disagreeButtonContent = ComposableLambdas.lambdaInstance(1954415989, ConsentButtonContent.DISAGREE_BUTTON, false);

    public static final composition.ComposableLambdaHolder agreeButtonContent = ComposableLambdas.lambdaInstance(101783582, ConsentButtonContent.AGREE_BUTTON, false);
}
