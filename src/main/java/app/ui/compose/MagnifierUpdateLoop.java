/*
 * Suspend block that refreshes the platform magnifier once each time it runs. create builds a
 * fresh block for the same owner, and invoke creates one and runs it directly. invokeSuspend
 * rethrows a failed result before calling update and finishes without suspending.
 */
package app.ui.compose;

import android.widget.Magnifier;

public final class MagnifierUpdateLoop extends suspending.SuspendBlock implements functions.Func2 {
    public final MagnifierHandle $magnifierOwner;

    public MagnifierUpdateLoop(MagnifierHandle magnifierOwner, continuation.Resumable completion) {
        super(2, completion);
        this.$magnifierOwner = magnifierOwner;
    }

    @Override
    public final continuation.Resumable create(Object value, continuation.Resumable completion) {
        return new MagnifierUpdateLoop(this.$magnifierOwner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MagnifierUpdateLoop) create((core.UnitValue) value, (continuation.Resumable) completion)).invokeSuspend(core.UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.SuspendMarker marker = intrinsics.SuspendMarker.COROUTINE_SUSPENDED;
        results.ResultChecks.throwOnFailure(result);
        // The cast requires the owner to be an AndroidMagnifierHandle; any other handle throws
        // ClassCastException here.
        Magnifier magnifier = ((AndroidMagnifierHandle) this.$magnifierOwner).magnifier;
        magnifier.update();
        return core.UnitValue.INSTANCE;
    }
}
