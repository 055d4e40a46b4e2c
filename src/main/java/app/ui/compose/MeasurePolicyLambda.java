/*
 * Layout measure blocks that measure the single child with the given constraints and change its
 * reported size by twice the edge inset. SHRINK reports the child smaller and places it at a
 * negative offset. EXPAND reports it larger and places it inside the inset. Each places through a
 * LayoutOffsetLambda of matching variant. Take a 100 by 50 child, a 16 pixel inset, and width
 * equal to measured width: SHRINK reports 84 by 34 with the child at (-8, -8), and EXPAND reports
 * 116 by 66 with the child at (8, 8).
 */
package app.ui.compose;

public final class MeasurePolicyLambda extends lambdas.BaseLambda implements functions.Func3 {

    public static final MeasurePolicyLambda SHRINK = new MeasurePolicyLambda(0);

    public static final MeasurePolicyLambda EXPAND = new MeasurePolicyLambda(1);
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public MeasurePolicyLambda(int variant) {
        super(3);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        return measure((measure.MeasureContext) scope, (measure.MeasurableItem) measurable, ((dimension.ConstraintsValue) constraints).packed);
    }

    public final measure.MeasureOutcome measure(measure.MeasureContext scope, measure.MeasurableItem measurable, long constraints) {
        collections.EmptyMapping noAlignmentLines = collections.EmptyMapping.INSTANCE;
        switch (this.variant) {
            case 0: {
                checks.ParamChecks.checkNotNullParameter(scope, "$this$layout");
                checks.ParamChecks.checkNotNullParameter(measurable, "measurable");
                measure.PlacedItem placeable = measurable.measure(constraints);
                // The edge inset is doubled before rounding so one whole-pixel amount covers both
                // sides.
                int insetPx = scope.roundToPx(EdgeDimensions.edgeInset * 2);
                return scope.layout(placeable.getMeasuredWidth() - insetPx, placeable.getMeasuredHeight() - insetPx, noAlignmentLines, new LayoutOffsetLambda(placeable, insetPx, 0));
            }
            default: {
                checks.ParamChecks.checkNotNullParameter(scope, "$this$layout");
                checks.ParamChecks.checkNotNullParameter(measurable, "measurable");
                measure.PlacedItem placeable = measurable.measure(constraints);
                int insetPx = scope.roundToPx(EdgeDimensions.edgeInset * 2);
                // Adds to width and height, whereas SHRINK subtracts from the measured width and
                // height.
                return scope.layout(placeable.width + insetPx, placeable.height + insetPx, noAlignmentLines, new LayoutOffsetLambda(placeable, insetPx, 1));
            }
        }
    }
}
