/*
 * One-argument lambda whose variant picks the body. The collection constructor fixes variant 3,
 * which inserts the captured collection into the given list at the captured index and returns the
 * Boolean from addAll. The other constructor captures a placed item and a pixel amount for
 * placement variants 0 to 2, which return unit. A variant of 3 or more built with a placed item
 * would fail when casting it to Collection.
 */
package app.ui.compose;

import java.util.Collection;
import java.util.List;

public final class LayoutOffsetLambda extends lambdas.BaseLambda implements functions.Func1 {
    public final Object $close;
    public final int $closePx;
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public LayoutOffsetLambda(int index, Collection collection) {
        super(1);
        this.variant = 3;
        this.$closePx = index;
        this.$close = collection;
    }

    public LayoutOffsetLambda(measure.PlacedItem placeable, int closePx, int variant) {
        super(1);
        this.variant = variant;
        this.$close = placeable;
        this.$closePx = closePx;
    }

    @Override
    public final Object invoke(Object value) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                layout((measure.PlacementArea) value);
                return unit;
            case 1:
                layout((measure.PlacementArea) value);
                return unit;
            case 2:
                layout((measure.PlacementArea) value);
                return unit;
            default:
                List list = (List) value;
                checks.ParamChecks.checkNotNullParameter(list, "it");
                return list.addAll(this.$closePx, (Collection) this.$close);
        }
    }

    public final void layout(measure.PlacementArea scope) {
        switch (this.variant) {
            case 0:
                checks.ParamChecks.checkNotNullParameter(scope, "$this$layout");
                measure.PlacedItem placeable = (measure.PlacedItem) this.$close;
                // Integer division truncates toward zero, so closePx 15 gives offset -7. When
                // width equals measured width, the item lands at (-7, -7).
                int offset = (-this.$closePx) / 2;
                // The half-difference recentres a placeable whose width differs from its measured
                // width. For example, width 110 against measured 100 with closePx 16 gives x = -8
                // - 5 = -13.
                measure.PlacementArea.placeWithLayer(scope, placeable, offset - ((placeable.width - placeable.getMeasuredWidth()) / 2), offset - ((placeable.height - placeable.getMeasuredHeight()) / 2), null, 12);
                return;
            case 1:
                checks.ParamChecks.checkNotNullParameter(scope, "$this$layout");
                measure.PlacedItem placed = (measure.PlacedItem) this.$close;
                // Places the item at half the amount on both axes; closePx 16 puts it at (8, 8).
                int half = this.$closePx / 2;
                measure.PlacementArea.placeAt(placed, half, half, 0.0f);
                return;
            default:
                checks.ParamChecks.checkNotNullParameter(scope, "$this$layout");
                // Variant 2: x stays 0 and y moves down by the full closePx.
                measure.PlacementArea.placeRelative(scope, (measure.PlacedItem) this.$close, 0, this.$closePx);
                return;
        }
    }
}
