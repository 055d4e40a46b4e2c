/*
 * Draws the parts of the settings rows as two-argument composable lambdas. invoke unpacks a
 * composer and a change-flag integer, and render switches on kind to emit one part. All nineteen
 * shared instances, kinds 0 through 18, are wrapped into blocks under distinct group keys. Every
 * branch first tries to skip, then passes fixed strings, icons or padded modifiers to the UI
 * calls, reading the small spacing value from the dimensions composition local where it needs one.
 * The share and troubleshoot icons are built on first use and kept in static caches that later
 * renders reuse.
 */
package app.ui.settings;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.P_2;
import androidx.compose.material3.q0_2;

import app.encoders.UiHelpers;
import app.preference.DimensionLocals;
import app.preference.Dimensions;

import base.Lambda;

import core.Unit;

import filled.FilledIconCache;

import functions.Function2;

import graphics.Colors;
import graphics.SolidBrush;

import iconsets.IconSet;

import outlined.OutlinedIconCache;

import runtime.ComposerHandle;
import runtime.ComposerImplementation;
import runtime.PathCommands;

import text.MarkedRange;
import text.StyledTextBuilder;
import text.TextSpanStyle;

import textstyle.TextDecorations;

import ui.EmptyUiModifier;
import ui.UiModifier;

import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

/**
 * Content of the settings screen rows; {@link #kind} selects which part is drawn.
 */
public final class SettingsItemComposable extends Lambda implements Function2 {

    /**
     * These instances fix kinds 0 to 18. The default branch of render handles 18 and any other
     * value, so a new kind needs its own case placed before default.
     */
    public static final SettingsItemComposable SurfacePadded = new SettingsItemComposable(0);
    public static final SettingsItemComposable LeaveReviewText = new SettingsItemComposable(1);
    public static final SettingsItemComposable RatingSupportText = new SettingsItemComposable(2);
    public static final SettingsItemComposable PaddedIconRow = new SettingsItemComposable(3);
    public static final SettingsItemComposable ShareTitleText = new SettingsItemComposable(4);
    public static final SettingsItemComposable ShareDescriptionText = new SettingsItemComposable(5);
    public static final SettingsItemComposable ShareIcon = new SettingsItemComposable(6);
    public static final SettingsItemComposable PremiumStatusText = new SettingsItemComposable(7);
    public static final SettingsItemComposable PremiumIconRow = new SettingsItemComposable(8);
    public static final SettingsItemComposable GetPremiumText = new SettingsItemComposable(9);
    public static final SettingsItemComposable ContactIconRow = new SettingsItemComposable(10);
    public static final SettingsItemComposable ContactUsText = new SettingsItemComposable(11);
    public static final SettingsItemComposable ContactEmailText = new SettingsItemComposable(12);
    public static final SettingsItemComposable ManagePremiumIconRow = new SettingsItemComposable(13);
    public static final SettingsItemComposable ManagePremiumText = new SettingsItemComposable(14);
    public static final SettingsItemComposable SpacerRow = new SettingsItemComposable(15);
    public static final SettingsItemComposable TroubleshootingText = new SettingsItemComposable(16);
    public static final SettingsItemComposable TroubleshootIcon = new SettingsItemComposable(17);
    public static final SettingsItemComposable DefaultIconRow = new SettingsItemComposable(18);

    /**
     * Set at construction and read by both invoke and render. Being final, it cannot change
     * afterwards.
     */
    public final int kind;

    public SettingsItemComposable(int kind) {
        // Passes arity 2 to the base lambda, matching the two parameters that invoke takes.
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to ComposerHandle, and the second is unboxed through
        // Number.intValue, so a non-Number second argument throws ClassCastException. Every case
        // delegates to render, and the result is always Unit.INSTANCE.
        switch (kind) {
            case 0:  render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 1:  render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 2:  render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 3:  render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 4:  render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 5:  render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 6:  render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 7:  render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 8:  render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 9:  render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 10: render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 11: render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 12: render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 13: render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 14: render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 15: render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 16: render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            case 17: render((ComposerHandle) p1, ((Number) p2).intValue()); break;
            default: render((ComposerHandle) p1, ((Number) p2).intValue());
        }
        return Unit.INSTANCE;
    }

    // Each case skips its content when the composer reports that nothing changed.
    public final void render(ComposerHandle composer, int $composer) {
            // Every branch returns right after its single drawing call, so no case falls through
            // into another.
            switch (kind) {
        case 0: {
            // Skipping needs both the flags masked with 11 to equal 2 and the composer to report
            // isSkipping. For example, flags 2 give 2 & 11 = 2 and may skip, while flags 3 give 3
            // and always draw. This mask differs from the 81 and 16 that the lazy items use.
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl = (ComposerImplementation) composer;
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            UiModifier $this$primaryLarge$iv = EmptyUiModifier.INSTANCE;
            // Reads the small field of the Dimensions supplied through the composition local. The
            // cast assumes the local holds a Dimensions, and the composer must be a
            // ComposerImplementation.
            float horizontalPadding = ((Dimensions) ((ComposerImplementation) composer).consume(DimensionLocals.LOCAL_DIMENSIONS)).small;
            float f = 0;
            // The modifier is built from the empty modifier with the small value, 0 and 2, then
            // handed to the call together with the composer.
            P_2.a(false, null, androidx.compose.foundation.layout.b_2.l($this$primaryLarge$iv, horizontalPadding, f, 2), false, null, null, composer, 3126, 48);
            return;
        }
        case 1: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl2 = (ComposerImplementation) composer;
                if (composerImpl2.isSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    return;
                }
            }
            // Passes a fixed string and the composer, with the other arguments set to null, 0 or
            // false apart from the trailing integers. Kinds 2, 4, 5, 7, 9, 11, 14 and 16 use the
            // same call shape with other strings.
            K1_2.b("Leave a Review", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return;
        }
        case 2: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl3 = (ComposerImplementation) composer;
                if (composerImpl3.isSkipping()) {
                    composerImpl3.skipToGroupEnd();
                    return;
                }
            }
            K1_2.b("Support us by rating 5 Stars!", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return;
        }
        case 3: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl4 = (ComposerImplementation) composer;
                if (composerImpl4.isSkipping()) {
                    composerImpl4.skipToGroupEnd();
                    return;
                }
            }
            // Wraps the empty modifier with the small dimension, then draws the right-arrow icon
            // from UiHelpers with that modifier. Kind 13 and the default branch repeat this
            // exactly.
            UiModifier paddedIcon$iv$iv = androidx.compose.foundation.layout.b_2.j(EmptyUiModifier.INSTANCE, ((Dimensions) ((ComposerImplementation) composer).consume(DimensionLocals.LOCAL_DIMENSIONS)).small);
            q0_2.b(UiHelpers.getKeyboardArrowRightIcon(), null, paddedIcon$iv$iv, 0, composer, 48, 8);
            return;
        }
        case 4: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl5 = (ComposerImplementation) composer;
                if (composerImpl5.isSkipping()) {
                    composerImpl5.skipToGroupEnd();
                    return;
                }
            }
            K1_2.b("Share RallaRio", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return;
        }
        case 5: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl6 = (ComposerImplementation) composer;
                if (composerImpl6.isSkipping()) {
                    composerImpl6.skipToGroupEnd();
                    return;
                }
            }
            K1_2.b("Share RallaRio with your friends and family!", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return;
        }
        case 6: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl7 = (ComposerImplementation) composer;
                if (composerImpl7.isSkipping()) {
                    composerImpl7.skipToGroupEnd();
                    return;
                }
            }
            // The padded modifier is built before the cache check, so it is computed on every
            // non-skipped render, whether or not the icon is already cached.
            UiModifier paddedIcon$iv$iv2 = androidx.compose.foundation.layout.b_2.j(EmptyUiModifier.INSTANCE, ((Dimensions) ((ComposerImplementation) composer).consume(DimensionLocals.LOCAL_DIMENSIONS)).small);
            // The share icon is built once and cached.
            VectorIcon shareIcon = OutlinedIconCache.share;
            // A null cache means no earlier render has built the icon. The built icon is stored
            // back at the end of this block, so later renders go straight to drawing.
            if (shareIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                int i = VectorDefaults.FILL_TYPE;
                PathCommands path = new PathCommands(1);
                // The first subpath starts at (18, 16.08) and alternates curves with straight
                // segments through points such as (8.91, 12.7) and (8.04, 9.81) before closing.
                path.moveTo(18.0f, 16.08f);
                path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                path.lineTo(8.91f, 12.7f);
                path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                path.lineToRelative(7.05f, -4.11f);
                path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                path.lineTo(8.04f, 9.81f);
                path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                path.lineToRelative(7.12f, 4.16f);
                path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                path.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f);
                path.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                path.close();
                // Each of the next three subpaths traces a closed loop of radius about 1. From
                // (18, 4), the relative steps (1, 1), (-1, 1), (-1, -1) and (1, -1) return to the
                // start around centre (18, 5). The other two loops sit around (6, 12) and (18,
                // 19.02).
                path.moveTo(18.0f, 4.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                path.close();
                path.moveTo(6.0f, 13.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                path.close();
                path.moveTo(18.0f, 20.02f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                path.close();
                // The collected path nodes are added with a solid brush of Colors.ICON_FILL.
                VectorIconBuilder.addPath(builder, path.nodes, new SolidBrush(Colors.ICON_FILL));
                // build runs only when the cache is empty. Its result goes into the static field
                // OutlinedIconCache.share, which every instance and every render share.
                shareIcon = builder.build();
                OutlinedIconCache.share = shareIcon;
            }
            q0_2.b(shareIcon, null, paddedIcon$iv$iv2, 0, composer, 48, 8);
            return;
        }
        case 7: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl8 = (ComposerImplementation) composer;
                if (composerImpl8.isSkipping()) {
                    composerImpl8.skipToGroupEnd();
                    return;
                }
            }
            K1_2.b("You are using RallaRio Premium!", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return;
        }
        case 8: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl9 = (ComposerImplementation) composer;
                if (composerImpl9.isSkipping()) {
                    composerImpl9.skipToGroupEnd();
                    return;
                }
            }
            UiModifier paddedIcon$iv$iv3 = androidx.compose.foundation.layout.b_2.j(EmptyUiModifier.INSTANCE, ((Dimensions) ((ComposerImplementation) composer).consume(DimensionLocals.LOCAL_DIMENSIONS)).small);
            // Kinds 8 and 10 draw the same premium icon from IconSet with the same small padding.
            q0_2.b(IconSet.premiumIcon(), null, paddedIcon$iv$iv3, 0, composer, 48, 8);
            return;
        }
        case 9: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl10 = (ComposerImplementation) composer;
                if (composerImpl10.isSkipping()) {
                    composerImpl10.skipToGroupEnd();
                    return;
                }
            }
            K1_2.b("Get Premium", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return;
        }
        case 10: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl11 = (ComposerImplementation) composer;
                if (composerImpl11.isSkipping()) {
                    composerImpl11.skipToGroupEnd();
                    return;
                }
            }
            UiModifier paddedIcon$iv$iv4 = androidx.compose.foundation.layout.b_2.j(EmptyUiModifier.INSTANCE, ((Dimensions) ((ComposerImplementation) composer).consume(DimensionLocals.LOCAL_DIMENSIONS)).small);
            q0_2.b(IconSet.premiumIcon(), null, paddedIcon$iv$iv4, 0, composer, 48, 8);
            return;
        }
        case 11: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl12 = (ComposerImplementation) composer;
                if (composerImpl12.isSkipping()) {
                    composerImpl12.skipToGroupEnd();
                    return;
                }
            }
            K1_2.b("Contact Us", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return;
        }
        case 12: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl13 = (ComposerImplementation) composer;
                if (composerImpl13.isSkipping()) {
                    composerImpl13.skipToGroupEnd();
                    return;
                }
            }
            // Builds the styled text in three steps: first the plain intro, then two ranges opened
            // at the current length, then the address appended inside them. The intro is 60
            // characters long, so both ranges start at offset 60.
            StyledTextBuilder annotated = new StyledTextBuilder();
            StringBuilder sb = annotated.text;
            sb.append("Don't hesitate to send over any questions or suggestions to ");
            // Marks the address as a mailto link, then styles it until the style is popped.
            MarkedRange linkAnnotation = new MarkedRange("mailto:contact@app.example", sb.length(), 0, "url", 4);
            // The same range object goes onto both the style stack and the annotations list.
            annotated.styleStack.add(linkAnnotation);
            annotated.annotations.add(linkAnnotation);
            annotated.styleStack.size();
            // The span style carries Colors.LINK and TextDecorations.UNDERLINE, with 0L or null in
            // the other slots.
            TextSpanStyle style$iv$iv = new TextSpanStyle(Colors.LINK, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.UNDERLINE, null, null, 61438);
            int start$iv$iv = sb.length();
            // A second range holding the style, at the same start offset, is pushed on the style
            // stack and added to the spanStyles list.
            MarkedRange item$iv$iv = new MarkedRange(style$iv$iv, start$iv$iv, 0, null, 12);
            annotated.styleStack.add(item$iv$iv);
            annotated.spanStyles.add(item$iv$iv);
            // Records the style's stack position right after pushing it, so the pop below receives
            // exactly that entry's index.
            int styleIndex = annotated.styleStack.size() - 1;
            // Because of the finally block, pop is called with styleIndex whether or not the
            // append throws. The appended text, including its trailing period, therefore lies
            // after offset 60.
            try {
                sb.append("contact@app.example.");
            } finally {
                annotated.pop(styleIndex);
            }
            // toStyledText is called after the pop, so the finished builder state is what gets
            // drawn. This call passes 0 as its first trailing flag, unlike the 6 the plain-string
            // rows pass.
            K1_2.c(annotated.toStyledText(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
            return;
        }
        case 13: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl14 = (ComposerImplementation) composer;
                if (composerImpl14.isSkipping()) {
                    composerImpl14.skipToGroupEnd();
                    return;
                }
            }
            UiModifier paddedIcon$iv$iv5 = androidx.compose.foundation.layout.b_2.j(EmptyUiModifier.INSTANCE, ((Dimensions) ((ComposerImplementation) composer).consume(DimensionLocals.LOCAL_DIMENSIONS)).small);
            q0_2.b(UiHelpers.getKeyboardArrowRightIcon(), null, paddedIcon$iv$iv5, 0, composer, 48, 8);
            return;
        }
        case 14: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl15 = (ComposerImplementation) composer;
                if (composerImpl15.isSkipping()) {
                    composerImpl15.skipToGroupEnd();
                    return;
                }
            }
            K1_2.b("Manage premium", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return;
        }
        case 15: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl16 = (ComposerImplementation) composer;
                if (composerImpl16.isSkipping()) {
                    composerImpl16.skipToGroupEnd();
                    return;
                }
            }
            Dimensions the$iv = (Dimensions) ((ComposerImplementation) composer).consume(DimensionLocals.LOCAL_DIMENSIONS);
            return;
        }
        case 16: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl17 = (ComposerImplementation) composer;
                if (composerImpl17.isSkipping()) {
                    composerImpl17.skipToGroupEnd();
                    return;
                }
            }
            K1_2.b("Troubleshooting", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return;
        }
        case 17: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl18 = (ComposerImplementation) composer;
                if (composerImpl18.isSkipping()) {
                    composerImpl18.skipToGroupEnd();
                    return;
                }
            }
            UiModifier pIconPaddingSmall = androidx.compose.foundation.layout.b_2.j(EmptyUiModifier.INSTANCE, ((Dimensions) ((ComposerImplementation) composer).consume(DimensionLocals.LOCAL_DIMENSIONS)).small);
            // The troubleshoot icon is built once and cached.
            VectorIcon troubleshootIcon = FilledIconCache.troubleshoot;
            // Uses the same lazy caching as the share icon, but the cache lives in
            // FilledIconCache. This icon has two paths, each given its own SolidBrush of one
            // shared colour.
            if (troubleshootIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Troubleshoot", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                int i = VectorDefaults.FILL_TYPE;
                long fillColor = Colors.ICON_FILL;
                SolidBrush outlineFill = new SolidBrush(fillColor);
                PathCommands outline = new PathCommands(1);
                // The first path starts at (22, 20.59) and mixes absolute and relative steps. Its
                // final lineTo returns to that start point before close.
                outline.moveTo(22.0f, 20.59f);
                outline.lineToRelative(-4.69f, -4.69f);
                outline.curveTo(18.37f, 14.55f, 19.0f, 12.85f, 19.0f, 11.0f);
                outline.curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                outline.curveToRelative(-4.08f, 0.0f, -7.44f, 3.05f, -7.93f, 7.0f);
                outline.horizontalLineToRelative(2.02f);
                outline.curveTo(5.57f, 7.17f, 8.03f, 5.0f, 11.0f, 5.0f);
                outline.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                outline.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
                outline.curveToRelative(-2.42f, 0.0f, -4.5f, -1.44f, -5.45f, -3.5f);
                outline.horizontalLineTo(3.4f);
                outline.curveTo(4.45f, 16.69f, 7.46f, 19.0f, 11.0f, 19.0f);
                outline.curveToRelative(1.85f, 0.0f, 3.55f, -0.63f, 4.9f, -1.69f);
                outline.lineTo(20.59f, 22.0f);
                outline.lineTo(22.0f, 20.59f);
                outline.close();
                VectorIconBuilder.addPath(builder, outline.nodes, outlineFill);
                SolidBrush pulseFill = new SolidBrush(fillColor);
                PathCommands pulse = new PathCommands(1);
                // The pulse path uses only relative straight steps. From (8.43, 9.69) it reaches
                // (9.65, 15), (11.29, 15) and (12.55, 11.22), then continues on to (1, 11), (1,
                // 12.5) and (7.55, 12.5), and close joins it back to the start.
                pulse.moveTo(8.43f, 9.69f);
                pulse.lineToRelative(1.22f, 5.31f);
                pulse.lineToRelative(1.64f, 0.0f);
                pulse.lineToRelative(1.26f, -3.78f);
                pulse.lineToRelative(0.95f, 2.28f);
                pulse.lineToRelative(2.0f, 0.0f);
                pulse.lineToRelative(0.0f, -1.5f);
                pulse.lineToRelative(-1.0f, 0.0f);
                pulse.lineToRelative(-1.25f, -3.0f);
                pulse.lineToRelative(-1.54f, 0.0f);
                pulse.lineToRelative(-1.12f, 3.37f);
                pulse.lineToRelative(-1.24f, -5.37f);
                pulse.lineToRelative(-1.65f, 0.0f);
                pulse.lineToRelative(-1.25f, 4.0f);
                pulse.lineToRelative(-5.45f, 0.0f);
                pulse.lineToRelative(0.0f, 1.5f);
                pulse.lineToRelative(6.55f, 0.0f);
                pulse.close();
                VectorIconBuilder.addPath(builder, pulse.nodes, pulseFill);
                // Both paths are in the builder before build runs, so the cached icon holds them
                // in the order they were added.
                troubleshootIcon = builder.build();
                FilledIconCache.troubleshoot = troubleshootIcon;
            }
            q0_2.b(troubleshootIcon, null, pIconPaddingSmall, 0, composer, 48, 8);
            return;
        }
        // Handles kind 18 and any kind outside 0 to 17, drawing the right-arrow icon with the
        // small padding.
        default: {
            if (($composer & 11) == 2) {
                ComposerImplementation composerImpl19 = (ComposerImplementation) composer;
                if (composerImpl19.isSkipping()) {
                    composerImpl19.skipToGroupEnd();
                    return;
                }
            }
            UiModifier pIconPaddingSmall2 = androidx.compose.foundation.layout.b_2.j(EmptyUiModifier.INSTANCE, ((Dimensions) ((ComposerImplementation) composer).consume(DimensionLocals.LOCAL_DIMENSIONS)).small);
            q0_2.b(UiHelpers.getKeyboardArrowRightIcon(), null, pIconPaddingSmall2, 0, composer, 48, 8);
            return;
        }
    }
    }

}
