/*
 * Captures a permissions screen call, with its navigation controller, continue callback, view
 * model and flag words, and replays it as a two-argument function. Its bridge method casts the
 * composer and unboxes the int before delegating.
 */
package app.ui.screens;

import app.encoders.UiHelpers;

import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel;

/**
 * Re-invokes a permissions screen with the captured arguments. Kind 0 calls the one on
 * RallaRioScreens, any other kind the one on UiHelpers, and both get identical arguments.
 */
public final class PermissionsScreenContent extends C5.i_2 implements B5.e_2 {
    public final int kind;
    public final D1.o_2 navController;
    public final B5.a_2 onContinue;
    public final PermissionsViewModel viewModel;
    public final int changedBits;
    public final int defaultBits;

    public PermissionsScreenContent(D1.o_2 navController, B5.a_2 onContinue, PermissionsViewModel viewModel, int changedBits, int defaultBits, int kind) {
        // 2 matches the two arguments of invoke(Object, Object).
        super(2);
        this.kind = kind;
        this.navController = navController;
        this.onContinue = onContinue;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The changed parameter is not read. Both branches pass changedBits with bit 0 forced on, so 8
     * becomes 9, and pass defaultBits unchanged.
     */
    public final void invoke(I.k_2 composer, int changed) {
        switch (kind) {
            case 0:
                RallaRioScreens.PermissionsScreen(navController, onContinue, viewModel, composer, W5.m_2.F(changedBits | 1), defaultBits);
                return;
            default:
                UiHelpers.PermissionsScreen(navController, onContinue, viewModel, composer, W5.m_2.F(changedBits | 1), defaultBits);
                return;
        }
    }

    @Override
    public final Object invoke(Object o, Object i) {
        q5.l_2 unit = q5.l_2.a;
        switch (kind) {
            case 0:
                // A second argument that is not a Number throws ClassCastException before any
                // screen is called.
                invoke((I.k_2) o, ((Number) i).intValue());
                return unit;
            default:
                invoke((I.k_2) o, ((Number) i).intValue());
                return unit;
        }
    }
}
