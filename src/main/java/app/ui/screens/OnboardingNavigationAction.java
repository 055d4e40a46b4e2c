package app.ui.screens;

import G0.t_2;

import M5.D_2;

import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel;

import java.util.List;

import w.H_2;

/**
 * Pager button action. Kinds 0 and 1 advance one page or finish onboarding; any other kind reuses
 * the five fields as a receiver plus call arguments.
 */
public final class OnboardingNavigationAction extends C5.i_2 implements B5.a_2 {
    public final int kind;
    public final Object pagerState;
    public final Object pages;
    public final Object scope;
    public final Object viewModel;
    public final Object navController;

    public OnboardingNavigationAction(Object pagerState, Object pages, Object scope,
                                      Object viewModel, Object navController, int kind) {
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
                H_2 state = (H_2) this.pagerState;
                // Example with 3 pages: from page 1, nextPage is 2 and the pager scrolls. From
                // page 2, nextPage is 3, which is not below 3, so onboarding finishes.
                int nextPage = state.i() + 1;
                List pageList = (List) this.pages;
                if (nextPage < pageList.size()) {
                    G2.f_2.L((D_2) scope, null, 0, new ScrollToNextPageTask(state, pageList, null), 3);
                } else {
                    // On the last page: finish onboarding
                    ((OnboardingViewModel) viewModel).submitOption();
                    // submitOption() is called first, and navigation to "overview" happens only
                    // after it returns. Keep this order.
                    D1.o_2.i((D1.o_2) this.navController, "overview");
                }
                return;
            }
            case 1: {
                H_2 state = (H_2) this.pagerState;
                if (state.i() + 1 < ((List) this.pages).size()) {
                    // Unlike kind 0, this scroll task receives only the pager state, not the page
                    // list.
                    G2.f_2.L((D_2) scope, null, 0, new ScrollPagerForwardTask(state, null), 3);
                } else {
                    // On the last page: finish onboarding
                    ((OnboardingViewModel) viewModel).submitOption();
                    D1.o_2.i((D1.o_2) this.navController, "overview");
                }
                return;
            }
            default:
                // For this kind the fields hold the receiver and the call's arguments
                ((G0.q_2) this.pagerState).i((B5.a_2) this.pages, (t_2) scope, (String) viewModel,
                        (F0.j_2) this.navController);
                return;
        }
    }

    @Override
    public final Object l() {
        q5.l_2 unit = q5.l_2.a;
        switch (kind) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
