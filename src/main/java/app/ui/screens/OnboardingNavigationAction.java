/*
 * A zero-argument action for the onboarding pager's buttons. It reads the current page, then
 * either launches a coroutine in the captured scope that scrolls to the next page, or, on the last
 * page, submits the view model's option and navigates to the "overview" route. Captured objects
 * are stored as Object and cast back on each run, so the constructor needs a PagerState, a List, a
 * CoroutineScope, an OnboardingViewModel and a NavController, in that order.
 */
package app.ui.screens;

import androidx.compose.foundation.pager.PagerState;
import androidx.navigation.NavController;

import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Pager button action. Kinds 0 and 1 advance one page or finish onboarding.
 */
public final class OnboardingNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object pagerState;
    public final Object pages;
    public final Object scope;
    public final Object viewModel;
    public final Object navController;

    public OnboardingNavigationAction(Object pagerState, Object pages, Object scope,
                                      Object viewModel, Object navController, int kind) {
        // 0 is the Kotlin Lambda arity, matching the argument-less invoke.
        super(0);
        this.kind = kind;
        this.pagerState = pagerState;
        this.pages = pages;
        this.scope = scope;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                PagerState state = (PagerState) this.pagerState;
                // With 3 pages, page 1 gives 2 < 3 and scrolls, while page 2 gives 3, which is not
                // less than 3, so onboarding finishes. An empty list finishes on the first press.
                int nextPage = state.getCurrentPage() + 1;
                if (nextPage < ((List) this.pages).size()) {
                    // launch returns at once and the scroll runs later in the scope, so the click
                    // handler does not wait for it.
                    BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (pagerScope, continuation) -> OnboardingScrollTaskKt.scrollToNextPage(state, continuation));
                } else {
                    // On the last page: finish onboarding
                    ((OnboardingViewModel) viewModel).submitOption();
                    ((NavController) this.navController).navigate("overview");
                }
                return;
            }
            case 1: {
                PagerState state = (PagerState) this.pagerState;
                if (state.getCurrentPage() + 1 < ((List) this.pages).size()) {
                    BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (pagerScope, continuation) -> OnboardingScrollTaskKt.scrollToNextPage(state, continuation));
                } else {
                    // On the last page: finish onboarding
                    ((OnboardingViewModel) viewModel).submitOption();
                    ((NavController) this.navController).navigate("overview");
                }
                return;
            }
        }
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default:
                // Kinds other than 0 and 1 reach run but match no case there, so nothing happens
                // for them.
                run();
                return unit;
        }
    }
}
