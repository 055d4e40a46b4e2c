/*
 * A suspending predicate that reports whether an integer count is above zero. invoke boxes the
 * count, and create copies it into a fresh instance bound to the given continuation. invokeSuspend
 * on that copy returns the answer at once without suspending.
 */
package app.flow.shared;

public final class PositiveCountCheck extends suspending.SuspendingLambda implements functions.BinaryFunction {
    public int count;

    @Override
    public final continuation.Resumable create(Object value, continuation.Resumable completion) {
        PositiveCountCheck copy = new PositiveCountCheck(2, completion);
        copy.count = ((Number) value).intValue();
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int intValue = ((Number) scope).intValue();
        continuation.Resumable continuation = (continuation.Resumable) completion;
        return ((PositiveCountCheck) create(Integer.valueOf(intValue), continuation)).invokeSuspend(core.UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        suspension.SuspensionMarker suspended = suspension.SuspensionMarker.COROUTINE_SUSPENDED;
        tasks.CoroutineHelpers.throwIfFailure(result);
        // Returns a boxed Boolean: a count of 0 or -1 gives false, and a count of 1 gives true.
        return count > 0;
    }

    public PositiveCountCheck(int arity, continuation.Resumable completion) {
        super(arity, completion);
    }
}
