/*
 * Builds the dialog slot lambdas at class load by wrapping PreferenceSlotContent instances 0
 * through 3 with ComposeSupport.composableLambdaInstance, and keeps the last two as TitleSlot and
 * EmptySlot.
 */
package app.preference;

import composables.ComposableLambda;

import support.ComposeSupport;

public abstract class DialogSlots {
    public static final ComposableLambda TitleSlot;
    public static final ComposableLambda EmptySlot;

    static {
        ComposeSupport.composableLambdaInstance(924367047, PreferenceSlotContent.DefaultSlot, false);
        ComposeSupport.composableLambdaInstance(-122010276, PreferenceSlotContent.EmptySlotOne, false);
        // TitleSlot wraps EmptySlotTwo, whose renderSlot branch emits nothing, so this slot draws
        // no content.
        TitleSlot = ComposeSupport.composableLambdaInstance(793484314, PreferenceSlotContent.EmptySlotTwo, false);
        EmptySlot = ComposeSupport.composableLambdaInstance(439073893, PreferenceSlotContent.EmptySlotThree, false);
    }
}
