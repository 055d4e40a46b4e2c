/*
 * Holds five shared two-argument function objects, selected by kind. Kinds 0 to 2 call an
 * onboarding screen function on RallaRioScreens with a flag argument of 0. Kinds 3 and 4 draw the
 * left and right arrow icons through q0_2.b; each vector is built on first use and kept in a
 * static field, so later compositions reuse it. invoke(Object, Object) casts its arguments and
 * forwards them to invoke(I.k_2, int), which holds the per-kind logic.
 */
package app.ui.screens;

import I.C_2;

import app.encoders.UiHelpers;

import androidx.compose.material3.q0_2;

import c0.K_2;
import c0.u_2;

import java.util.ArrayList;

public final class NavigationIconContent extends C5.i_2 implements B5.e_2 {
    public static final NavigationIconContent FIRST_LAMBDA = new NavigationIconContent(0);
    public static final NavigationIconContent SECOND_LAMBDA = new NavigationIconContent(1);
    public static final NavigationIconContent THIRD_LAMBDA = new NavigationIconContent(2);
    public static final NavigationIconContent LEFT_ARROW_ICON = new NavigationIconContent(3);
    public static final NavigationIconContent RIGHT_ARROW_ICON = new NavigationIconContent(4);
    public final int kind;

    public NavigationIconContent(int kind) {
        // 2 matches the two arguments that invoke(Object, Object) takes.
        super(2);
        this.kind = kind;
    }

    public final void invoke(I.k_2 $composer, int $changed) {
        switch (kind) {
            case 0:
                // The body runs unless ($changed & 0b1011) equals 0b0010 and C() returns true; in
                // that case V() is called instead. For example, $changed 2 defers to C(), while 0,
                // 3 or 10 always run the body.
                if ((($changed & 0b1011) != 0b0010) || !((C_2) $composer).C()) {
                    RallaRioScreens.OnboardingIntro($composer, 0);
                } else {
                    ((C_2) $composer).V();
                }
                return;
            case 1:
                if ((($changed & 0b1011) != 0b0010) || !((C_2) $composer).C()) {
                    RallaRioScreens.OnboardingScreen(null, $composer, 0, 1);
                } else {
                    ((C_2) $composer).V();
                }
                return;
            case 2:
                if ((($changed & 0b1011) != 0b0010) || !((C_2) $composer).C()) {
                    RallaRioScreens.ModesExplainedSection($composer, 0);
                } else {
                    ((C_2) $composer).V();
                }
                return;
            case 3:
                if ((($changed & 0b1011) != 0b0010) || !((C_2) $composer).C()) {
                    // Once this static field is set, later calls skip the build below and reuse
                    // the same vector.
                    c0.f_2 icon = UiHelpers.cachedKeyboardArrowLeft;
                    // Builds the left-arrow vector once and caches it
                    if (icon == null) {
                        c0.e_2 builder = new c0.e_2("Outlined.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 224);
                        int defaultFillType = K_2.a;
                        Y.K_2 fill = new Y.K_2(Y.q_2.b);
                        ArrayList path = new ArrayList<>();
                        // Path nodes are added in order. The first two x values, 15.41 and 10.83,
                        // mirror the right arrow's 8.59 and 13.17 around x = 12, since 15.41 +
                        // 8.59 = 24.
                        path.add(new c0.n_2(15.41F, 16.59F));
                        path.add(new c0.m_2(10.83F, 12.0F));
                        path.add(new u_2(4.58F, -4.59F));
                        path.add(new c0.m_2(14.0F, 6.0F));
                        path.add(new u_2(-6.0F, 6.0F));
                        path.add(new u_2(6.0F, 6.0F));
                        path.add(new u_2(1.41F, -1.41F));
                        path.add(c0.j_2.c);
                        c0.e_2.a(builder, path, fill);
                        icon = builder.b();
                        // Storing the result here is what lets the null check above skip the build
                        // on the next call.
                        UiHelpers.cachedKeyboardArrowLeft = icon;
                    }
                    // The left arrow passes null as the second argument and 0L as the fourth,
                    // where the right arrow passes a description string and Y.q_2.e.
                    q0_2.b(icon, null, null, 0L, $composer, 48, 12);
                } else {
                    ((C_2) $composer).V();
                }
                return;
            default:
                if ((($changed & 0b1011) != 0b0010) || !((C_2) $composer).C()) {
                    // This cache lives on RallaRioScreens, while the left arrow's lives on
                    // UiHelpers. Each is read and written only through its own class.
                    c0.f_2 icon = RallaRioScreens.cachedKeyboardArrowRight;
                    // Builds the right-arrow vector once and caches it
                    if (icon == null) {
                        c0.e_2 builder = new c0.e_2("Outlined.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 224);
                        int defaultFillType = K_2.a;
                        Y.K_2 fill = new Y.K_2(Y.q_2.b);
                        ArrayList path = new ArrayList<>();
                        path.add(new c0.n_2(8.59F, 16.59F));
                        path.add(new c0.m_2(13.17F, 12.0F));
                        path.add(new c0.m_2(8.59F, 7.41F));
                        path.add(new c0.m_2(10.0F, 6.0F));
                        path.add(new u_2(6.0F, 6.0F));
                        path.add(new u_2(-6.0F, 6.0F));
                        path.add(new u_2(-1.41F, -1.41F));
                        path.add(c0.j_2.c);
                        c0.e_2.a(builder, path, fill);
                        icon = builder.b();
                        // This must write the same RallaRioScreens field that the null check above
                        // reads, or the vector would be rebuilt on every call.
                        RallaRioScreens.cachedKeyboardArrowRight = icon;
                    }
                    q0_2.b(icon, "Localized description", null, Y.q_2.e, $composer, 3120, 4);
                } else {
                    ((C_2) $composer).V();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        q5.l_2 unit = q5.l_2.a;
        switch (kind) {
            case 0:
                // Each branch does the same cast and call. The second argument arrives boxed and
                // is unboxed with intValue, so a non-Number there throws ClassCastException.
                invoke((I.k_2) o, ((Number) o2).intValue());
                return unit;
            case 1:
                invoke((I.k_2) o, ((Number) o2).intValue());
                return unit;
            case 2:
                invoke((I.k_2) o, ((Number) o2).intValue());
                return unit;
            case 3:
                invoke((I.k_2) o, ((Number) o2).intValue());
                return unit;
            default:
                invoke((I.k_2) o, ((Number) o2).intValue());
                return unit;
        }
    }
}
