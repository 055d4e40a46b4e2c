/*
 * Material theme wrapper that picks a color scheme, keeps the host view in sync with it through a
 * side effect, and passes the scheme, AppTypography and the content to u0_2.a. Fixed dark and
 * light schemes are built at class load from black, white and the brand colors. On API 31 and
 * above with dynamic color on, the scheme comes from the dynamic tonal palette instead. When the
 * default flags mark them omitted, darkTheme follows the configuration's night mode and
 * dynamicColor becomes false. Each pass stores a ThemedContentLambda so the composer can rerun it.
 */
package app.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.compose.material3.L1_2;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.u0_2;
import androidx.compose.ui.platform.N_2;

import checks.Intrinsics;

import functions.Function2;

import graphics.Colors;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Effects;
import runtime.RecomposeScope;

import support.ComposeSupport;

import text.ViewThemeEffect;

public abstract class AppTheme {
    public static final S_2 darkColorScheme;
    public static final S_2 lightColorScheme;

    static {
        long white = Colors.WHITE;
        long brandPrimary = BrandColors.brandPrimary;
        long brandSecondary = BrandColors.brandSecondary;
        long black = Colors.BLACK;
        // The dark scheme puts white and black in the first two slots and brand primary, white,
        // brand secondary and white in later slots; every other slot is passed as 0L.
        darkColorScheme = U_2.b(white, black, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, brandPrimary, white, brandSecondary, white, 0L, 0L, 0L, 0L, 0L, 536748028);
    }

    static {
        long black = Colors.BLACK;
        long white = Colors.WHITE;
        lightColorScheme = U_2.d(black, white, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, white, black, white, black, 0L, 0L, 0L, 0L, 0L, 536748028);
    }

    public static final void ThemedContent(boolean darkTheme, boolean dynamicColor, Function2 content, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composer_ = (ComposerImpl) $composer;
        composer_.startRestartGroup(-1752062957);
        int $dirty2 = $changed;
        // Bit 1 of $default marks darkTheme as omitted. Its dirty field is then set to 2
        // (unchanged) without comparing, and the value is computed later from the configuration.
        if (($changed & 14) == 0) {
            int $dirty3 = $default & 1;
            $dirty2 |= ($dirty3 == 0 && composer_.changed(darkTheme)) ? 4 : 2;
        }
        // Omitted dynamicColor and content get fixed bits (48 and 384) instead of being compared
        // with their previous values.
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty2 |= composer_.changed(dynamicColor) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty2 |= 384;
        } else if (($changed & 896) == 0) {
            $dirty2 |= composer_.changedInstance(content) ? 256 : 128;
        }
        int $dirty4 = $dirty2;
        // Skips the whole body only when the dirty bits show no argument changed and the composer
        // is skipping.
        if (($dirty4 & 731) == 146 && composer_.getSkipping()) {
            composer_.skipToGroupEnd();
        } else {
            composer_.startDefaults();
            // Bit 1 of $changed with valid defaults means an earlier pass already resolved them,
            // so the default block is skipped and the passed values are used as they stand.
            if (($changed & 1) != 0 && !composer_.getDefaultsInvalid()) {
                composer_.skipToGroupEnd();
                if (($default & 1) != 0) {
                    // -15 is ~14. This clears darkTheme's changed field, so the computed value is
                    // not treated as known unchanged.
                    $dirty4 &= -15;
                }
            } else {
                if (($default & 1) != 0) {
                    // night mode taken from the configuration's UI mode
                    darkTheme = (((Configuration) composer_.consume(N_2.a)).uiMode & 0x30) == 32;
                    $dirty4 &= -15;
                }
                if (($default & 2) != 0) {
                    dynamicColor = false;
                }
            }
            composer_.endDefaults();
            composer_.startReplaceableGroup(-874475181);
            S_2 colorScheme;
            // Dynamic color needs API 31. For example, dynamicColor true on API 30 with darkTheme
            // true falls through to darkColorScheme.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                Context context = (Context) composer_.consume(N_2.b);
                if (darkTheme) {
                    L1_2 palette = ComposeSupport.dynamicTonalPalette(context);
                    colorScheme = U_2.b(palette.m, palette.p, palette.o, palette.l, palette.n, palette.t, palette.w, palette.v, palette.s, palette.A, palette.D, palette.C, palette.z, palette.e, palette.c, palette.e, palette.c, palette.j, palette.g, palette.c, palette.d, palette.h, 466092032);
                } else {
                    L1_2 palette = ComposeSupport.dynamicTonalPalette(context);
                    colorScheme = U_2.d(palette.n, palette.k, palette.l, palette.q, palette.m, palette.u, palette.r, palette.s, palette.x, palette.B, palette.y, palette.z, palette.E, palette.a, palette.e, palette.a, palette.e, palette.f, palette.j, palette.d, palette.b, palette.i, 466092032);
                }
            } else if (darkTheme) {
                colorScheme = darkColorScheme;
            } else {
                colorScheme = lightColorScheme;
            }
            composer_.end(false);
            View view = (View) composer_.consume(N_2.f);
            composer_.startReplaceableGroup(-874474830);
            // Views in edit mode, such as layout previews, skip the side effect that pushes the
            // scheme to the view.
            if (!view.isInEditMode()) {
                Effects.sideEffect(new ViewThemeEffect(3, view, colorScheme, darkTheme), composer_);
            }
            composer_.end(false);
            u0_2.a(colorScheme, null, AppTypography.typography, content, composer_, ($dirty4 << 3) & 7168 | 384, 2);
        }
        // A non-null scope means this call can be restarted on its own. The stored lambda reruns
        // ThemedContent with the already resolved darkTheme and dynamicColor.
        RecomposeScope endRestartGroup = composer_.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ThemedContentLambda(darkTheme, dynamicColor, content, $changed, $default);
        }
    }
}
