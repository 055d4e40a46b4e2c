/*
 * Holds three composable blocks built once when the class loads, each wrapping one SectionContent
 * preset with a fixed key and false.
 */
package app.details.ui;

import coroutines.ComposableLambdas;

import composables.ComposableBlock;

public abstract class DetailsComposables {
    public static final ComposableBlock spacerLambda = ComposableLambdas.lambda(822418404, SectionContent.SPACER_ITEM, false);
    public static final ComposableBlock spacerLambdaAlt = ComposableLambdas.lambda(553253026, SectionContent.SPACER_ITEM_ALT, false);
    public static final ComposableBlock notFoundLambda = ComposableLambdas.lambda(803330386, SectionContent.NOT_FOUND_ITEM, false);
}
