package ui.permissions;

import runtime.IntHolder;
import runtime.IntHolderImpl;
import runtime.MutableValue;
import runtime.ObservableValue;

import platform.CoroutineScopeHandle;

import app.ui.screens.RallaRioScreens;

import android.content.Context;

import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import lang.UnitValue;

/**
 * Re-checks permissions, copies the accessibility and overlay results into their states, and
 * stores how many are still missing.
 */
public final class PermissionStateRefresh extends coroutines.SuspendBlock implements functions.Action2 {
    public final PermissionsViewModel viewModel;
    public final Context context;
    public final ObservableValue permissionResults;

    public final MutableValue accessibilityState;

    public final MutableValue overlayState;

    public final IntHolder grantedCounter;

    public PermissionStateRefresh(PermissionsViewModel vmvia, Context contextvia, ObservableValue permresvia, MutableValue intvia, MutableValue intvia2, IntHolder intgrantedvia, continuations.Resumable continuation) {
        super(2, continuation);
        this.viewModel = vmvia;
        this.context = contextvia;
        this.permissionResults = permresvia;
        this.accessibilityState = intvia;
        this.overlayState = intvia2;
        this.grantedCounter = intgrantedvia;
    }

    @Override
    public final continuations.Resumable create(Object value, continuations.Resumable continuation) {
        return new PermissionStateRefresh(this.viewModel, this.context, this.permissionResults, this.accessibilityState, this.overlayState, this.grantedCounter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PermissionStateRefresh) create((CoroutineScopeHandle) scope, (continuations.Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        results.ResultChecks.throwOnFailure(result);
        viewModel.areAllPermissionsGranted(context, null);
        Map map = (Map) permissionResults.getValue();
        // The map must contain both "Accessibility" and "Overlay"; checkNotNull throws if either
        // is absent. The map is fetched again for each key.
        Object accessibilityValue = map.get("Accessibility");
        checks.NullChecks.checkNotNull(accessibilityValue);
        Boolean boolObj = (Boolean) accessibilityValue;
        accessibilityState.setValue(boolObj);
        Map map1 = (Map) permissionResults.getValue();
        Object overlayValue = map1.get("Overlay");
        checks.NullChecks.checkNotNull(overlayValue);
        Boolean boolObj2 = (Boolean) overlayValue;
        overlayState.setValue(boolObj2);
        // The count is built from the two states just set, not from the map.
        Boolean[] permissionStates = new Boolean[2];
        permissionStates[0] = (boolean) accessibilityState.getValue();
        permissionStates[1] = (boolean) overlayState.getValue();

        Iterable iterable = (Iterable) RallaRioScreens.listOfAll(permissionStates);

        // Counts the permissions that are still missing
        int[] accumulator = {0};

        // Non-collection iterables are always walked, while an empty collection leaves the count
        // at 0. With two entries the count ranges from 0 to 2, so accessibility granted and
        // overlay missing gives 1. The overflow check fires only past Integer.MAX_VALUE.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if (!((Boolean) iterator.next())) {
                    if (++accumulator[0] < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }

        int sumPrimitive = accumulator[0];
        ((IntHolderImpl) this.grantedCounter).setIntValue(sumPrimitive);
        return UnitValue.INSTANCE;
    }
}
