/*
 * Two packed ARGB color longs, converted through a_2.c and used in AppTheme's dark scheme.
 */
package app.theme;

public abstract class BrandColors {
    public static final long brandPrimary = androidx.compose.ui.graphics.a_2.c(4279374354L); // 0xFF121212
    public static final long brandSecondary = androidx.compose.ui.graphics.a_2.c(4280163870L); // 0xFF1E1E1E
}
