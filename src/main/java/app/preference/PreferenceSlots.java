/*
 * Wraps the button, text field, label and icon slot bodies as composable lambdas at class load.
 * Field initialisers run before the static block, so the dropdown slot is created last.
 */
package app.preference;

import composables.ComposableLambda;

import support.ComposeSupport;

public abstract class PreferenceSlots {
    /**
     * NegativeButtonSlot and PositiveButtonSlot wrap TextButtonContent instances 0 and 1, which
     * draw the cancel and ok labels.
     */
    public static final ComposableLambda NegativeButtonSlot = ComposeSupport.composableLambdaInstance(-398957908, TextButtonContent.NegativeButtonContent, false);

    public static final ComposableLambda PositiveButtonSlot = ComposeSupport.composableLambdaInstance(-1495695453, TextButtonContent.PositiveButtonContent, false);

    public static final ComposableLambda TextFieldSlot = ComposeSupport.composableLambdaInstance(1675242031, PreferenceTextFieldContent.INSTANCE, false);

    public static final ComposableLambda TextFieldLabelSlot = ComposeSupport.composableLambdaInstance(1066156176, PreferenceSlotContent.TextFieldLabelSlot, false);

    public static final ComposableLambda InfoIconSlot = ComposeSupport.composableLambdaInstance(-1630110964, PreferenceSlotContent.InfoIconSlot, false);

    static {
        ComposeSupport.composableLambdaInstance(911293460, PreferenceSlotContent.DropdownSlot, false);
    }
}
