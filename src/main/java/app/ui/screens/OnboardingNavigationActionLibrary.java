// Out of the build: kind 2 of the R8-merged OnboardingNavigationAction, compose-ui Popup internals
// (PopupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection)), moved
// here unchanged. Nothing in the app builds it and it has no form against the real library.
package app.ui.screens;

import G0.t_2;

public final class OnboardingNavigationActionLibrary {
    public final int kind;
    public final Object pagerState;
    public final Object pages;
    public final Object scope;
    public final Object viewModel;
    public final Object navController;

    public OnboardingNavigationActionLibrary(Object pagerState, Object pages, Object scope,
                                             Object viewModel, Object navController, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.pages = pages;
        this.scope = scope;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    public final void run() {
        switch (kind) {
            default:
                // For this kind the fields hold the receiver and the call's arguments
                ((G0.q_2) this.pagerState).i((B5.a_2) this.pages, (t_2) scope, (String) viewModel,
                        (F0.j_2) this.navController);
                return;
        }
    }
}
