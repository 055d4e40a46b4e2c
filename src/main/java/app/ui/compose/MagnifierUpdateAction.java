/*
 * Zero-argument action that brings a platform magnifier in line with the current state values.
 * When the show flag is true, it reads the source center, computes where the magnifier should sit,
 * applies the zoom through the owner's update, and reports a new size to the optional callback.
 * When the flag is false, it dismisses the magnifier. lastSize is shared mutable state that keeps
 * the previous size, so the callback fires only on a change.
 */
package app.ui.compose;

import runtime.StateValue;

import android.widget.Magnifier;

public final class MagnifierUpdateAction extends lambdas.BaseLambda implements functions.Func0 {
    public final MagnifierHandle $magnifierOwner;
    public final dimension.DensityScope $with;
    public final StateValue $zoomCenterProvider;
    public final StateValue $zoomProvider;
    public final lambdas.LongHolder lastSize;
    public final StateValue $showMagnifier$delegate;
    public final StateValue $sourceCenter$delegate;
    public final runtime.MutableValue $sizeState;
    public final StateValue $onSizeChanged;

    /**
     * The owner must be an AndroidMagnifierHandle; invoke relies on this when it casts the field
     * back to reach the Magnifier.
     */
    public MagnifierUpdateAction(AndroidMagnifierHandle magnifierOwner, dimension.DensityScope density, StateValue showMagnifier, StateValue sourceCenter, StateValue zoomCenterProvider, runtime.MutableValue sizeState, StateValue zoomProvider, lambdas.LongHolder lastSize, StateValue onSizeChanged) {
        super(0);
        this.$magnifierOwner = magnifierOwner;
        this.$with = density;
        this.$showMagnifier$delegate = showMagnifier;
        this.$sourceCenter$delegate = sourceCenter;
        this.$zoomCenterProvider = zoomCenterProvider;
        this.$sizeState = sizeState;
        this.$zoomProvider = zoomProvider;
        this.lastSize = lastSize;
        this.$onSizeChanged = onSizeChanged;
    }

    @Override
    public final Object invoke() {
        boolean booleanValue = (Boolean) this.$showMagnifier$delegate.getValue();
        MagnifierHandle owner = this.$magnifierOwner;
        if (booleanValue) {
            long sourceCenter = ((geometry.OffsetValue) this.$sourceCenter$delegate.getValue()).packed;
            functions.Func1 zoomCenter = (functions.Func1) this.$zoomCenterProvider.getValue();
            dimension.DensityScope density = this.$with;
            long center = ((geometry.OffsetValue) zoomCenter.invoke(density)).packed;
            // A specified zoom center is offset by the value held in sizeState; an unspecified one
            // yields UNSPECIFIED and is not added.
            long magnifierCenter = extensions.UiExtensions.isSpecified(center) ? geometry.OffsetValue.plus(((geometry.OffsetValue) this.$sizeState.getValue()).packed, center) : geometry.OffsetValue.UNSPECIFIED;
            float zoom = ((Number) this.$zoomProvider.getValue()).floatValue();
            this.$magnifierOwner.update(sourceCenter, magnifierCenter, zoom);
            Magnifier magnifier = ((AndroidMagnifierHandle) owner).magnifier;
            long size = units.Units.intSizeOf(magnifier.getWidth(), magnifier.getHeight());
            // Compared with the size stored by the previous call, so an equal size skips the
            // callback. lastSize is updated even when the callback is null.
            if (!dimension.IntSizeValue.equalsPacked(size, this.lastSize.value)) {
                this.lastSize.value = size;
                functions.Func1 callback = (functions.Func1) this.$onSizeChanged.getValue();
                if (callback != null) {
                    // The pixel size is converted to dp with the captured density before the
                    // callback receives it.
                    callback.invoke(new dimension.DpSizeValue(density.toDpSize(units.Units.toSize(size))));
                }
            }
        } else {
            ((AndroidMagnifierHandle) owner).magnifier.dismiss();
        }
        return core.UnitValue.INSTANCE;
    }
}
