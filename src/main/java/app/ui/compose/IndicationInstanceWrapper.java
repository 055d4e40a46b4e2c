/*
 * Draw modifier that hands each draw pass to the wrapped indication drawer. The drawer must be
 * non-null at construction, and the draw scope is null-checked before every delegation.
 */
package app.ui.compose;

public final class IndicationInstanceWrapper implements draw.DrawingModifier {
    public final IndicationDrawer indicationInstance;

    public IndicationInstanceWrapper(IndicationDrawer indicationInstance) {
        checks.ParamChecks.checkNotNullParameter(indicationInstance, "indicationInstance");
        this.indicationInstance = indicationInstance;
    }

    @Override
    public final void draw(drawscope.ContentDrawing scope) {
        checks.ParamChecks.checkNotNullParameter(scope, "<this>");
        this.indicationInstance.drawIndication(scope);
    }
}
