/*
 * Two Compose lambdas share one class, with kind set by whichever constructor ran. Kind 0 passes
 * remembered lambdas and a chosen block to z_2.b. Kind 1 takes an hours and minutes pair and
 * either calls RouteController.navigateTo with premiumSubscription or saves the total as a time
 * limit on the view model and turns the enabled cell off.
 */
package app.ui.nav;

import androidx.compose.material3.p_2;
import androidx.compose.material3.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.actions.ControllerAction;

import app.blocks.ComposableBlock;

import app.coroutines.LambdaFactory;

import app.navigation.HostRouteController;
import app.navigation.RouteController;

import app.runtime.MutableCell;
import app.runtime.ReadableCell;

import app.ui.compose.ComposeLambda;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OverviewScreenContent extends Lambda implements Function2 {
    public final MutableCell enabledState;
    /**
     * The fields hold different types per kind: premiumState is a HostRouteController for kind 0
     * but a ReadableCell for kind 1, and titleState is a cell or the OverviewViewModel, so invoke
     * casts them by kind.
     */
    public final Object navigation;
    public final Object premiumState;
    public final Object titleState;
    public final int kind;

    public OverviewScreenContent(MutableCell enabledCell, HostRouteController hostController, MutableCell firstCell, MutableCell secondCell) {
        super(2);
        this.kind = 0;
        this.enabledState = enabledCell;
        this.premiumState = hostController;
        this.titleState = firstCell;
        this.navigation = secondCell;
    }

    public OverviewScreenContent(OverviewViewModel overviewViewModel, MutableCell enabledCell, RouteController routeController, ReadableCell readableCell) {
        super(2);
        this.kind = 1;
        this.titleState = overviewViewModel;
        this.enabledState = enabledCell;
        this.navigation = routeController;
        this.premiumState = readableCell;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object navigationValue = this.navigation;
        MutableCell enabledCell = this.enabledState;
        Object titleValue = this.titleState;
        Object premiumValue = this.premiumState;
        switch (i) {
            case 0:
                Composer composer = (Composer) first;
                // Same skip test as NavIcons: only a masked value of 2 with a skipping composer
                // returns early.
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // When the enabled cell holds true, a remembered ControllerAction on the host
                // controller fills this slot; otherwise the shared
                // NavComposables.overviewHomeEntry does. Each remember call uses its own int key.
                ComposableBlock block = ((Boolean) enabledCell.getValue()).booleanValue() ? LambdaFactory.remember(composer, -413274239, new ControllerAction((HostRouteController) premiumValue, 7)) : NavComposables.overviewHomeEntry;
                z_2.b(LambdaFactory.remember(composer, 1880681307, new p_2((MutableCell) titleValue, 1)), null, block, LambdaFactory.remember(composer, -1568069050, new ComposeLambda(5, (MutableCell) navigationValue, (HostRouteController) premiumValue)), null, null, composer, 3078, 114);
                return unit;
            default:
                // Kind 1 reads both arguments as Numbers: hours first, then minutes.
                int hours = ((Number) first).intValue();
                int minutes = ((Number) second).intValue();
                // Without premium the method navigates and returns before saving, so the time
                // limit and the enabled cell stay unchanged.
                if (!((Boolean) ((ReadableCell) premiumValue).getValue()).booleanValue()) {
                    RouteController.navigateTo((RouteController) navigationValue, "premiumSubscription");
                    return unit;
                }
                ((OverviewViewModel) titleValue).setTimeLimitMinutes(hours * 60 + minutes);
                // The stored limit is hours times 60 plus minutes, so 1 and 30 give 90; only then
                // is the enabled cell set false.
                enabledCell.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
