/*
 * Holds composable lambdas that wrap the shared ButtonLabelLambda and OverviewContentLambda
 * instances. Each wrapper is registered through ComposeSupport.composableLambda with a fixed
 * integer key and false. All of them are built once when the class initialises, so every caller
 * shares the same wrapper objects.
 */
package ui.overview;

import composable.ComposableLambda;

import support.ComposeSupport;

/**
 * Composable Functions
 */
public abstract class OverviewComposables {

	/**
	 * Initialised at its declaration, which runs before the static block that fills the other
	 * fields.
	 */
	public static final ComposableLambda overviewLambda = ComposeSupport.composableLambda(-129521385, OverviewContentLambda.OVERVIEW, false);
	public static final ComposableLambda hoursLambda;
	public static final ComposableLambda minutesLambda;
	public static final ComposableLambda buttonLambda;
	public static final ComposableLambda appsLambda;
	public static final ComposableLambda shareLambda;

	static {
		ComposeSupport.composableLambda(878713999, ButtonLabelLambda.ENABLE, false);
		hoursLambda = ComposeSupport.composableLambda(-382663057, OverviewContentLambda.HOURS, false);
		minutesLambda = ComposeSupport.composableLambda(1179717990, OverviewContentLambda.MINUTES, false);
		buttonLambda = ComposeSupport.composableLambda(-609007775, ButtonLabelLambda.CONFIRM, false);
		appsLambda = ComposeSupport.composableLambda(1907164570, OverviewContentLambda.APPS, false);
		shareLambda = ComposeSupport.composableLambda(489861875, OverviewContentLambda.SHARE, false);
	}

}
