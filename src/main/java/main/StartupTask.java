/*
 * Runs refresh of the activity's AppRepository as a coroutine state machine: label 0 starts the
 * call and label 1 resumes after it, and both end with Unit. invoke builds a fresh copy bound to
 * the given completion and starts it.
 */
package main;

import com.brisalia.rallario.ui.activities.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Start-up work off the main thread: adds the monitored apps' rows to app_info.
 */
public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the start, 1 once refresh has been called; any other value throws.
     */
    public int label;
    public final MainActivity activity;

    public StartupTask(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is not used; each copy starts at label 0.
        return new StartupTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartupTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resumption after suspension lands in case 1.
                label = 1;
                // When refresh completes without suspending, control falls through and returns
                // Unit at once.
                if (activity.appRepository.refresh(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure of refresh, delivered on resumption, is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
