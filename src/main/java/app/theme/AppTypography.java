/*
 * Builds the app typography at class load from a single bodyLarge style and passes it alone to
 * N1_2. The style uses the default font family at normal weight, 16 sp size, 24 sp line height and
 * a further 0.5 sp value.
 */
package app.theme;

import androidx.compose.material3.N1_2;

import font.DefaultFontFamily;
import font.FontFamily;
import font.FontWeight;

import style.TextStyle;

import units.TextUnits;

public abstract class AppTypography {
    public static final N1_2 typography;

    static {
        DefaultFontFamily bodyFontFamily = FontFamily.DEFAULT;
        FontWeight bodyFontWeight = FontWeight.NORMAL;
        long bodyFontSize = TextUnits.sp(16);
        long bodyLineHeight = TextUnits.sp(24);
        TextStyle bodyLarge = new TextStyle(0L, bodyFontSize, bodyFontWeight, bodyFontFamily, TextUnits.spFromDouble(0.5d), bodyLineHeight, 16645977);
        typography = new N1_2(bodyLarge, 32255);
    }
}
