/*
 * Padding values with four optional sides in Dp, where an unset (NaN) side defers to a wrapped
 * PaddingValues. Left and right are resolved from start and end by layout direction, so
 * right-to-left layouts swap them. Equality and hashing cover all four sides and the wrapped
 * values.
 */
package app.preference;

import androidx.datastore.preferences.protobuf.h0_2;

import checks.Intrinsics;

import dimensions.Dp;
import dimensions.LayoutDirection;

import layout.PaddingValues;

public final class PreferenceScreenPadding implements PaddingValues {
    public final float bottom;
    public final float end;
    public final PaddingValues fallbackPaddingValues;
    public final float start;
    public final float top;

    public PreferenceScreenPadding(float start, float top, float end, float bottom, PaddingValues fallbackPaddingValues) {
        // The fallback is required because any unset side reads from it; a null here throws at
        // construction.
        Intrinsics.checkNotNullParameter(fallbackPaddingValues, "paddingValues");

        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.fallbackPaddingValues = fallbackPaddingValues;
    }

    // a NaN side falls back to the wrapped padding values
    @Override
    public final float bottomPadding() {
        Dp dp = null;
        float padding = this.bottom;

        // Dp.isEqual against NaN decides whether this side was set. For example, bottom = NaN
        // returns fallbackPaddingValues.bottomPadding(), while bottom = 8 returns 8.
        if (!Dp.isEqual(padding, Float.NaN)) {
            dp = new Dp(padding);
        }
        return dp != null ? dp.value : this.fallbackPaddingValues.bottomPadding();
    }

    @Override
    public final float topPadding() {
        Dp dp = null;
        float padding = this.top;

        if (!Dp.isEqual(padding, Float.NaN)) {
            dp = new Dp(padding);
        }
        return dp != null ? dp.value : this.fallbackPaddingValues.topPadding();
    }

    @Override
    public final float leftPadding(LayoutDirection layoutDirection) {
        Dp dp = null;
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");

        // In Ltr the left edge is start; in any other direction it is end. For example, start = 4
        // and end = 12 give a left padding of 12 under Rtl.
        float padding = layoutDirection == LayoutDirection.Ltr ? this.start : this.end;

        if (!Dp.isEqual(padding, Float.NaN)) {
            dp = new Dp(padding);
        }

        return dp != null ? dp.value : this.fallbackPaddingValues.leftPadding(layoutDirection);
    }

    @Override
    public final float rightPadding(LayoutDirection layoutDirection) {
        Dp dp = null;
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");

        // This mirrors leftPadding, so the right edge is end in Ltr and start otherwise.
        float padding = layoutDirection == LayoutDirection.Ltr ? this.end : this.start;

        if (!Dp.isEqual(padding, Float.NaN)) {
            dp = new Dp(padding);
        }

        return dp != null ? dp.value : this.fallbackPaddingValues.rightPadding(layoutDirection);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;

        if (this == other) {

            return true;
        }
        if (!(other instanceof PreferenceScreenPadding)) {
            return false;
        }

        PreferenceScreenPadding preferenceScreenPadding = (PreferenceScreenPadding) other;

        // Sides are compared with Dp.isEqual and the fallback with Intrinsics.areEqual, so two
        // instances with the same sides but different fallbacks are not equal.
        if (!Dp.isEqual(this.start, preferenceScreenPadding.start) || !Dp.isEqual(this.top, preferenceScreenPadding.top) || !Dp.isEqual(this.end, preferenceScreenPadding.end) || !Dp.isEqual(this.bottom, preferenceScreenPadding.bottom) || !Intrinsics.areEqual(this.fallbackPaddingValues, preferenceScreenPadding.fallbackPaddingValues)) {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Combines start, top, end and bottom in order, passing 31 to h0_2.f at each step, then
        // adds the fallback's hash. This covers the same fields that equals compares.
        return this.fallbackPaddingValues.hashCode() + h0_2.f(this.bottom, h0_2.f(this.end, h0_2.f(this.top, Float.hashCode(this.start) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists the sides in constructor order (start, top, end, bottom), followed by the
        // fallback.
        return "Copied(" + Dp.asString(this.start) + ", " + Dp.asString(this.top) + ", " + Dp.asString(this.end) + ", " + Dp.asString(this.bottom) + ", " + this.fallbackPaddingValues + ")";
    }
}
