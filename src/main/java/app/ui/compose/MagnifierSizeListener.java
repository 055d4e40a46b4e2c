/*
 * Size-change callback that keeps a set of edge effects in step with the container size. It
 * converts the packed integer size and compares it with the stored container size before
 * overwriting that size. Only on a change does it resize every effect, then invalidate and refresh
 * the edges.
 */
package app.ui.compose;

public final class MagnifierSizeListener extends lambdas.BaseLambda implements functions.Func1 {
    public final OverscrollEdgeEffects $sizeHolder;

    public MagnifierSizeListener(OverscrollEdgeEffects sizeHolder) {
        super(1);
        this.$sizeHolder = sizeHolder;
    }

    @Override
    public final Object invoke(Object value) {
        long packedSize = ((dimension.IntSizeValue) value).packed;
        long size = units.Units.toSize(packedSize);
        OverscrollEdgeEffects effects = this.$sizeHolder;
        // The comparison must run before containerSize is replaced; otherwise changed would always
        // be false.
        boolean changed = !geometry.SizeValue.equalsPacked(size, effects.containerSize);
        effects.containerSize = units.Units.toSize(packedSize);
        if (changed) {
            // Width sits in the high 32 bits, height in the low 32 bits.
            int width = (int) (packedSize >> 32);
            int height = (int) (packedSize & 4294967295L);
            effects.topEffect.setSize(width, height);
            effects.bottomEffect.setSize(width, height);
            // Left and right effects take height first, then width. A 300 by 200 container gives
            // them (200, 300), while top and bottom get (300, 200).
            effects.leftEffect.setSize(height, width);
            effects.rightEffect.setSize(height, width);
            effects.topStretchEffect.setSize(width, height);
            effects.bottomStretchEffect.setSize(width, height);
            effects.leftStretchEffect.setSize(height, width);
            effects.rightStretchEffect.setSize(height, width);
        }
        if (changed) {
            effects.invalidateEdges();
            effects.refreshEdges();
        }
        return core.UnitValue.INSTANCE;
    }
}
