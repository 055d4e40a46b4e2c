/*
 * Ten singleton Compose lambdas, one per kind, used as navigation content. invoke unpacks the
 * composer and the changed-flags int and hands both to renderContent, which first lets the
 * composer skip unchanged content and then emits the kind's content. Icon kinds 0, 4, 6 and 8
 * build a 24 by 24 filled vector path once, cache it in a static field of another class and reuse
 * it. Label kinds 5, 7 and 9 pass the strings Overview, Apps and Settings to K1_2.b, and kinds 1
 * to 3 emit nothing.
 */
package app.ui.nav;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.common.CommonUtils;

import app.encoders.UiHelpers;

import app.graphics.Palette;
import app.graphics.SolidFill;

import app.runtime.PathRecorder;

import app.ui.screens.RallaRioScreens;

import app.vector.ReflectiveCurveSegment;
import app.vector.VectorDefaults;
import app.vector.VectorIcon;
import app.vector.VectorIconBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NavIcons extends Lambda implements Function2 {
    public static final NavIcons arrowBack;
    public static final NavIcons home;
    public static final NavIcons list;
    public static final NavIcons overviewBar;
    public static final NavIcons placeholderOne;
    public static final NavIcons placeholderThree;
    public static final NavIcons settings;
    public static final NavIcons settingsBar;
    public static final NavIcons appsBar;
    public static final NavIcons placeholderTwo;
    /**
     * Fixed per singleton from 0 to 9; renderContent and invoke both switch on it, and 9, or any
     * value above 8, takes the default branch, the Settings label.
     */
    public final int kind;

    static {
        // Kinds follow the order of this block, not the order of the field declarations; for
        // example home is 4, so it takes the Filled.Home branch, and settingsBar is 9, the default
        // branch.
        arrowBack = new NavIcons(0);
        placeholderOne = new NavIcons(1);
        placeholderTwo = new NavIcons(2);
        placeholderThree = new NavIcons(3);
        home = new NavIcons(4);
        overviewBar = new NavIcons(5);
        list = new NavIcons(6);
        appsBar = new NavIcons(7);
        settings = new NavIcons(8);
        settingsBar = new NavIcons(9);
    }

    /**
     * Arity 2 matches the Function2 contract: a Composer and the changed flags.
     */
    public NavIcons(int i) {
        super(2);
        this.kind = i;
    }

    /**
     * Emits content according to kind; i carries the composer's change flags, and each branch
     * tests them before doing any work, so every kind can be skipped the same way.
     */
    public final void renderContent(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // 11 masks the bits worth 1, 2 and 8 (binary 1011). The group is skipped only when
                // the result is exactly 2 and the composer reports skipping: i = 2 gives 2 and may
                // skip, while i = 3 gives 3 and i = 10 gives 10, so both go on to render.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Lazy cache: a null field means the icon has not been built yet, so the path is
                // built, stored back into UiHelpers.cachedArrowBackIcon and reused on every later
                // call.
                VectorIcon icon = UiHelpers.cachedArrowBackIcon;
                if (icon == null) {
                    // Name plus four 24s for size and viewport, so the path coordinates below are
                    // in 24 by 24 viewport units; the remaining arguments are fixed.
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType = VectorDefaults.fillType;
                    SolidFill fill = new SolidFill(Palette.defaultColor);
                    PathRecorder pathBuilder = new PathRecorder(1);
                    // Traces the arrow: from (20, 11) left to x 7.83, then relative (5.59, -5.59)
                    // lands at (13.42, 5.41); next to (12, 4), then (-8, 8) reaches the tip at (4,
                    // 12), and (8, 8) comes back down to (12, 20).
                    pathBuilder.moveTo(20.0f, 11.0f);
                    pathBuilder.horizontalLineTo(7.83f);
                    pathBuilder.lineToRelative(5.59f, -5.59f);
                    pathBuilder.lineTo(12.0f, 4.0f);
                    pathBuilder.lineToRelative(-8.0f, 8.0f);
                    pathBuilder.lineToRelative(8.0f, 8.0f);
                    // (1.41, -1.41) moves to (13.41, 18.59); the path then goes to (7.83, 13),
                    // runs right to (20, 13) and rises 2 to its start at (20, 11) before close.
                    pathBuilder.lineToRelative(1.41f, -1.41f);
                    pathBuilder.lineTo(7.83f, 13.0f);
                    pathBuilder.horizontalLineTo(20.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.close();
                    // addPath runs before build, so the built icon holds this path.
                    VectorIconBuilder.addPath(builder, pathBuilder.nodes, fill);
                    VectorIcon built = builder.build();
                    UiHelpers.cachedArrowBackIcon = built;
                    icon = built;
                }
                // The second argument is null here, whereas kinds 4, 6 and 8 pass Overview, Apps
                // and Settings in that slot; 48 and 12 are passed as fixed trailing ints.
                q0_2.b(icon, null, null, 0L, composer, 48, 12);
                return;
            case 1:
                // Kinds 1, 2 and 3 only run the skip check and return, so they emit nothing
                // whether or not the composer skips.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same lazy cache pattern, stored in CommonUtils.homeIcon.
                VectorIcon icon2 = CommonUtils.homeIcon;
                if (icon2 == null) {
                    VectorIconBuilder builder2 = new VectorIconBuilder("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType2 = VectorDefaults.fillType;
                    SolidFill fill2 = new SolidFill(Palette.defaultColor);
                    PathRecorder pathBuilder2 = new PathRecorder(1);
                    // House outline: (10, 20) up to (10, 14), right to (14, 14), down to (14, 20),
                    // right to (19, 20), up to (19, 12), right to (22, 12), then the roof peak
                    // (12, 3), the left eave (2, 12), right to (5, 12) and down to (5, 20), before
                    // close rejoins (10, 20).
                    pathBuilder2.moveTo(10.0f, 20.0f);
                    pathBuilder2.verticalLineToRelative(-6.0f);
                    pathBuilder2.horizontalLineToRelative(4.0f);
                    pathBuilder2.verticalLineToRelative(6.0f);
                    pathBuilder2.horizontalLineToRelative(5.0f);
                    pathBuilder2.verticalLineToRelative(-8.0f);
                    pathBuilder2.horizontalLineToRelative(3.0f);
                    pathBuilder2.lineTo(12.0f, 3.0f);
                    pathBuilder2.lineTo(2.0f, 12.0f);
                    pathBuilder2.horizontalLineToRelative(3.0f);
                    pathBuilder2.verticalLineToRelative(8.0f);
                    pathBuilder2.close();
                    VectorIconBuilder.addPath(builder2, pathBuilder2.nodes, fill2);
                    VectorIcon built2 = builder2.build();
                    CommonUtils.homeIcon = built2;
                    icon2 = built2;
                }
                // Unlike kind 0, a label string goes in the second slot; it is the same Overview
                // text that kind 5 passes to K1_2.b, so kinds 4 and 5, 6 and 7, and 8 and 9 each
                // pair an icon with a label.
                q0_2.b(icon2, "Overview", null, 0L, composer, 48, 12);
                return;
            case 5:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Label kinds share this call shape and differ only in the string.
                K1_2.b("Overview", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 6:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Cached in RallaRioScreens.cachedListIcon by the same null check.
                VectorIcon icon3 = RallaRioScreens.cachedListIcon;
                if (icon3 == null) {
                    VectorIconBuilder builder3 = new VectorIconBuilder("Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType3 = VectorDefaults.fillType;
                    SolidFill fill3 = new SolidFill(Palette.defaultColor);
                    PathRecorder pathBuilder3 = new PathRecorder(1);
                    // Six closed rectangles, one per moveTo: three 2 by 2 squares at x 3 to 5 and
                    // three 14-wide bars at x 7 to 21, in rows y 7 to 9, 11 to 13 and 15 to 17.
                    // The first starts at (3, 13), goes right to (5, 13), up to (5, 11), back to
                    // (3, 11) and down to (3, 13).
                    pathBuilder3.moveTo(3.0f, 13.0f);
                    pathBuilder3.horizontalLineToRelative(2.0f);
                    pathBuilder3.verticalLineToRelative(-2.0f);
                    pathBuilder3.lineTo(3.0f, 11.0f);
                    pathBuilder3.verticalLineToRelative(2.0f);
                    pathBuilder3.close();
                    pathBuilder3.moveTo(3.0f, 17.0f);
                    pathBuilder3.horizontalLineToRelative(2.0f);
                    pathBuilder3.verticalLineToRelative(-2.0f);
                    pathBuilder3.lineTo(3.0f, 15.0f);
                    pathBuilder3.verticalLineToRelative(2.0f);
                    pathBuilder3.close();
                    // Subpaths are recorded middle row, bottom row, then top row, for both the
                    // squares and the bars.
                    pathBuilder3.moveTo(3.0f, 9.0f);
                    pathBuilder3.horizontalLineToRelative(2.0f);
                    pathBuilder3.lineTo(5.0f, 7.0f);
                    pathBuilder3.lineTo(3.0f, 7.0f);
                    pathBuilder3.verticalLineToRelative(2.0f);
                    pathBuilder3.close();
                    pathBuilder3.moveTo(7.0f, 13.0f);
                    pathBuilder3.horizontalLineToRelative(14.0f);
                    pathBuilder3.verticalLineToRelative(-2.0f);
                    pathBuilder3.lineTo(7.0f, 11.0f);
                    pathBuilder3.verticalLineToRelative(2.0f);
                    pathBuilder3.close();
                    pathBuilder3.moveTo(7.0f, 17.0f);
                    pathBuilder3.horizontalLineToRelative(14.0f);
                    pathBuilder3.verticalLineToRelative(-2.0f);
                    pathBuilder3.lineTo(7.0f, 15.0f);
                    pathBuilder3.verticalLineToRelative(2.0f);
                    pathBuilder3.close();
                    // The top bar is traced the other way round: from (7, 7) down to (7, 9), right
                    // to (21, 9), up to (21, 7) and back to (7, 7).
                    pathBuilder3.moveTo(7.0f, 7.0f);
                    pathBuilder3.verticalLineToRelative(2.0f);
                    pathBuilder3.horizontalLineToRelative(14.0f);
                    pathBuilder3.lineTo(21.0f, 7.0f);
                    pathBuilder3.lineTo(7.0f, 7.0f);
                    pathBuilder3.close();
                    VectorIconBuilder.addPath(builder3, pathBuilder3.nodes, fill3);
                    VectorIcon built3 = builder3.build();
                    RallaRioScreens.cachedListIcon = built3;
                    icon3 = built3;
                }
                q0_2.b(icon3, "Apps", null, 0L, composer, 48, 12);
                return;
            case 7:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                K1_2.b("Apps", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 8:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Cached in RallaRioScreens.cachedSettingsIcon; the gear has two subpaths, an
                // outer toothed outline and an inner circle.
                VectorIcon icon4 = RallaRioScreens.cachedSettingsIcon;
                if (icon4 == null) {
                    VectorIconBuilder builder4 = new VectorIconBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType4 = VectorDefaults.fillType;
                    SolidFill fill4 = new SolidFill(Palette.defaultColor);
                    PathRecorder pathBuilder4 = new PathRecorder(1);
                    // Relative curves start from the current point: from (19.14, 12.94) the first
                    // ends at (19.2, 12.0) and the next at (19.13, 11.06); lineToRelative(2.03,
                    // -1.58) then reaches (21.16, 9.48).
                    pathBuilder4.moveTo(19.14f, 12.94f);
                    pathBuilder4.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                    pathBuilder4.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                    pathBuilder4.lineToRelative(2.03f, -1.58f);
                    pathBuilder4.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                    pathBuilder4.lineToRelative(-1.92f, -3.32f);
                    pathBuilder4.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                    pathBuilder4.lineToRelative(-2.39f, 0.96f);
                    pathBuilder4.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                    pathBuilder4.lineTo(14.4f, 2.81f);
                    pathBuilder4.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                    pathBuilder4.horizontalLineToRelative(-3.84f);
                    pathBuilder4.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                    pathBuilder4.lineTo(9.25f, 5.35f);
                    pathBuilder4.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                    pathBuilder4.lineTo(5.24f, 5.33f);
                    pathBuilder4.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                    pathBuilder4.lineTo(2.74f, 8.87f);
                    pathBuilder4.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                    pathBuilder4.lineToRelative(2.03f, 1.58f);
                    pathBuilder4.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                    // A reflective curve takes the mirror of the previous curve's second control
                    // point as its first, here (4.8, 11.69) reflected about (4.8, 12.0), giving
                    // (4.8, 12.31); it ends at (4.87, 12.94), the same 0.94 step the right side
                    // used.
                    pathBuilder4.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                    pathBuilder4.lineToRelative(-2.03f, 1.58f);
                    pathBuilder4.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                    pathBuilder4.lineToRelative(1.92f, 3.32f);
                    pathBuilder4.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                    pathBuilder4.lineToRelative(2.39f, -0.96f);
                    pathBuilder4.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                    pathBuilder4.lineToRelative(0.36f, 2.54f);
                    pathBuilder4.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                    pathBuilder4.horizontalLineToRelative(3.84f);
                    pathBuilder4.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                    pathBuilder4.lineToRelative(0.36f, -2.54f);
                    pathBuilder4.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                    pathBuilder4.lineToRelative(2.39f, 0.96f);
                    pathBuilder4.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                    pathBuilder4.lineToRelative(1.92f, -3.32f);
                    pathBuilder4.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                    pathBuilder4.lineTo(19.14f, 12.94f);
                    pathBuilder4.close();
                    // Inner circle of radius 3.6 around (12, 12): starting at its bottom (12,
                    // 15.6), the three curves reach (8.4, 12), (12, 8.4) and (15.6, 12).
                    pathBuilder4.moveTo(12.0f, 15.6f);
                    pathBuilder4.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                    pathBuilder4.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                    pathBuilder4.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                    // The last quarter is appended directly to nodes as an absolute reflective
                    // segment ending at (12, 15.6), the circle's start, so close adds no extra
                    // edge.
                    ReflectiveCurveSegment segment = new ReflectiveCurveSegment(13.98f, 15.6f, 12.0f, 15.6f);
                    pathBuilder4.nodes.add(segment);
                    pathBuilder4.close();
                    VectorIconBuilder.addPath(builder4, pathBuilder4.nodes, fill4);
                    VectorIcon built4 = builder4.build();
                    RallaRioScreens.cachedSettingsIcon = built4;
                    icon4 = built4;
                }
                // Settings text in the second slot, matching the default branch's label.
                q0_2.b(icon4, "Settings", null, 0L, composer, 48, 12);
                return;
            default:
                // Default covers kind 9 and any other unlisted value.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                K1_2.b("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
        }
    }

    /**
     * Unpacks the raw arguments: the first must be a Composer and the second a Number, or the
     * casts throw ClassCastException. Every kind makes the same renderContent call and returns
     * Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent(composer, changed);
                return unit;
            case 1:
                renderContent(composer, changed);
                return unit;
            case 2:
                renderContent(composer, changed);
                return unit;
            case 3:
                renderContent(composer, changed);
                return unit;
            case 4:
                renderContent(composer, changed);
                return unit;
            case 5:
                renderContent(composer, changed);
                return unit;
            case 6:
                renderContent(composer, changed);
                return unit;
            case 7:
                renderContent(composer, changed);
                return unit;
            case 8:
                renderContent(composer, changed);
                return unit;
            default:
                renderContent(composer, changed);
                return unit;
        }
    }
}
