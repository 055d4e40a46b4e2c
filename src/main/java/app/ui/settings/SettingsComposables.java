/*
 * Creates the settings screen's composable blocks when the class initialises. It wraps each shared
 * SettingsItemComposable or LazyItemComposable instance with ComposableLambdas.create under its
 * own integer group key. Five blocks are built in field initialisers and the rest in the static
 * block, which runs after them in textual order. Each block is created once per class load.
 */
package app.ui.settings;

import composable.ComposableBlock;

import lambdas.ComposableLambdas;

/**
 * Composable blocks of the settings screen, each created under its own group key.
 */
public abstract class SettingsComposables {

    /**
     * Every key in this class and in ExtraComposables is different, so no two blocks share a
     * group. A new block needs a key that is not already used here.
     */
    public static final ComposableBlock SurfacePaddedBlock = ComposableLambdas.create(-1135685351, SettingsItemComposable.SurfacePadded, false);
    public static final ComposableBlock LazyItemFirst = ComposableLambdas.create(503709003, LazyItemComposable.First, false);
    public static final ComposableBlock LazyItemSecond = ComposableLambdas.create(1805597827, LazyItemComposable.Second, false);
    public static final ComposableBlock LazyItemThird = ComposableLambdas.create(574305284, LazyItemComposable.Third, false);
    public static final ComposableBlock LazyItemFourth = ComposableLambdas.create(-656987259, LazyItemComposable.Fourth, false);
    /**
     * These blank finals have no initialiser and get their single assignment in the static block.
     * Removing one of those assignments would make compilation fail.
     */
    public static final ComposableBlock TroubleshootingBlock;
    public static final ComposableBlock TroubleshootIconBlock;
    public static final ComposableBlock LeaveReviewBlock;
    public static final ComposableBlock RatingSupportBlock;
    public static final ComposableBlock PaddedIconBlock;
    public static final ComposableBlock ShareTitleBlock;
    public static final ComposableBlock ShareDescriptionBlock;
    public static final ComposableBlock ShareIconBlock;
    public static final ComposableBlock ContactUsBlock;
    public static final ComposableBlock ContactEmailBlock;
    public static final ComposableBlock ManagePremiumIconBlock;

    static {
        ComposableLambdas.create(641023880, SettingsItemComposable.ManagePremiumText, false);
        ComposableLambdas.create(1595402659, SettingsItemComposable.SpacerRow, false);
        // Assignments run in this order when the class initialises, after the five field
        // initialisers above. Every create call in the class passes false as its third argument.
        TroubleshootingBlock = ComposableLambdas.create(-642864163, SettingsItemComposable.TroubleshootingText, false);
        TroubleshootIconBlock = ComposableLambdas.create(-2104793288, SettingsItemComposable.TroubleshootIcon, false);
        LeaveReviewBlock = ComposableLambdas.create(-1868255064, SettingsItemComposable.LeaveReviewText, false);
        RatingSupportBlock = ComposableLambdas.create(-925542364, SettingsItemComposable.RatingSupportText, false);
        PaddedIconBlock = ComposableLambdas.create(-689864189, SettingsItemComposable.PaddedIconRow, false);
        ShareTitleBlock = ComposableLambdas.create(1376142207, SettingsItemComposable.ShareTitleText, false);
        ShareDescriptionBlock = ComposableLambdas.create(710855931, SettingsItemComposable.ShareDescriptionText, false);
        ShareIconBlock = ComposableLambdas.create(-1602949286, SettingsItemComposable.ShareIcon, false);
        ComposableLambdas.create(1731676843, SettingsItemComposable.PremiumStatusText, false);
        ComposableLambdas.create(1053161712, SettingsItemComposable.PremiumIconRow, false);
        ComposableLambdas.create(676085300, SettingsItemComposable.GetPremiumText, false);
        ComposableLambdas.create(1640741305, SettingsItemComposable.ContactIconRow, false);
        ContactUsBlock = ComposableLambdas.create(-1424133799, SettingsItemComposable.ContactUsText, false);
        ContactEmailBlock = ComposableLambdas.create(-1229984299, SettingsItemComposable.ContactEmailText, false);
        ManagePremiumIconBlock = ComposableLambdas.create(-107705100, SettingsItemComposable.ManagePremiumIconRow, false);
    }

}
