/*
 * A suspending predicate over sharing signals that answers true for any signal other than START.
 * invoke casts the argument to SharingSignal, and create copies it into a fresh instance with the
 * continuation. invokeSuspend then returns the comparison at once.
 */
package app.flow.shared;

public final class StartCheck extends suspending.SuspendingLambda implements functions.BinaryFunction {
    public Object value;

    @Override
    public final continuation.Resumable create(Object value, continuation.Resumable completion) {
        StartCheck copy = new StartCheck(2, completion);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartCheck) create((SharingSignal) scope, (continuation.Resumable) completion)).invokeSuspend(core.UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        suspension.SuspensionMarker suspended = suspension.SuspensionMarker.COROUTINE_SUSPENDED;
        tasks.CoroutineHelpers.throwIfFailure(result);
        // Compared by identity, so only the START instance itself gives false.
        return (SharingSignal) value != SharingSignal.START;
    }

    public StartCheck(int arity, continuation.Resumable completion) {
        super(arity, completion);
    }
}
