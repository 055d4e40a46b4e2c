/*
 * Holds ten shared composable blocks, each made once when the class initializes by passing an int
 * key, one NavIcons singleton and false to LambdaFactory.create.
 */
package app.ui.nav;

import app.blocks.ComposableBlock;

import app.coroutines.LambdaFactory;

public abstract class NavComposables {
    public static final ComposableBlock arrowBackEntry;
    public static final ComposableBlock overviewHomeEntry;
    public static final ComposableBlock placeholderThreeEntry;
    public static final ComposableBlock homeEntry;
    public static final ComposableBlock overviewBarEntry;
    public static final ComposableBlock listEntry;
    public static final ComposableBlock appsBarEntry;
    public static final ComposableBlock settingsEntry;
    public static final ComposableBlock settingsBarEntry;
    public static final ComposableBlock placeholderOneEntry;

    static {
        // Keys differ across entries, and field names do not always match the icon:
        // overviewHomeEntry wraps placeholderTwo, which draws nothing, and OverviewScreenContent
        // uses it as the fallback when its enabled cell is false. Reading NavIcons fields here
        // initializes that class first, so its singletons exist before these calls.
        arrowBackEntry = LambdaFactory.create(-888646204, NavIcons.arrowBack, false);
        overviewHomeEntry = LambdaFactory.create(1818984472, NavIcons.placeholderTwo, false);
        placeholderThreeEntry = LambdaFactory.create(176655918, NavIcons.placeholderThree, false);
        homeEntry = LambdaFactory.create(-2129893687, NavIcons.home, false);
        overviewBarEntry = LambdaFactory.create(-1769897396, NavIcons.overviewBar, false);
        listEntry = LambdaFactory.create(-1051257280, NavIcons.list, false);
        appsBarEntry = LambdaFactory.create(1307794691, NavIcons.appsBar, false);
        settingsEntry = LambdaFactory.create(774378497, NavIcons.settings, false);
        settingsBarEntry = LambdaFactory.create(-1161536828, NavIcons.settingsBar, false);
        placeholderOneEntry = LambdaFactory.create(1226525133, NavIcons.placeholderOne, false);
    }
}
