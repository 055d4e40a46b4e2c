package app.rallario.overview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

/**
 * Stores the anti-shorts switch under "isAntiShortsActive". apply() updates memory at once and
 * writes to disk asynchronously.
 */
public final class AntiShortsPersister extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OverviewViewModel viewModel;
    public final boolean enabled;

    public AntiShortsPersister(OverviewViewModel overviewViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = overviewViewModel;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AntiShortsPersister(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        AntiShortsPersister antiShortsPersister = (AntiShortsPersister) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        antiShortsPersister.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.preferences.edit().putBoolean("isAntiShortsActive", this.enabled).apply();
        return Unit.INSTANCE;
    }
}
