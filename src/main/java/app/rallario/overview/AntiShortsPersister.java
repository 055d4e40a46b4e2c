package app.rallario.overview;

import M5.D_2;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

/**
 * Stores the anti-shorts switch under "isAntiShortsActive". apply() updates memory at once and
 * writes to disk asynchronously.
 */
public final class AntiShortsPersister extends v5.i_2 implements B5.e_2 {
    public final OverviewViewModel viewModel;
    public final boolean enabled;

    public AntiShortsPersister(OverviewViewModel overviewViewModel, boolean z, t5.e_2 continuation) {
        super(2, continuation);
        this.viewModel = overviewViewModel;
        this.enabled = z;
    }

    @Override
    public final t5.e_2 create(Object obj, t5.e_2 continuation) {
        return new AntiShortsPersister(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AntiShortsPersister antiShortsPersister = (AntiShortsPersister) create((D_2) obj, (t5.e_2) obj2);
        q5.l_2 unit = q5.l_2.a;
        antiShortsPersister.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u5.a_2 coroutineSingletons = u5.a_2.COROUTINE_SUSPENDED;
        G2.f_2.i0(obj);
        this.viewModel.preferences.edit().putBoolean("isAntiShortsActive", this.enabled).apply();
        return q5.l_2.a;
    }
}
