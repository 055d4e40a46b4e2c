/*
 * Coroutine body that saves the anti-shorts switch: each run writes enabled under the key
 * "isAntiShortsActive" in the overview view model's preferences. The body never suspends, so it
 * finishes in one step.
 */
package app.rallario.overview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

public final class AntiShortsPersister extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OverviewViewModel viewModel;
    public final boolean enabled;

    public AntiShortsPersister(OverviewViewModel viewModel, boolean enabled, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance is built for each start so that viewModel and enabled travel with it;
        // the coroutine scope passed in is not kept.
        return new AntiShortsPersister(this.viewModel, this.enabled, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        AntiShortsPersister persister = (AntiShortsPersister) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        persister.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so readers see the new value before the write finishes.
        this.viewModel.preferences.edit().putBoolean("isAntiShortsActive", this.enabled).apply();
        return Unit.INSTANCE;
    }
}
