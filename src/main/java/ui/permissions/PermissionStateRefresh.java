package ui.permissions;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Re-checks permissions, copies the accessibility and overlay results into their states, and
 * stores how many are still missing.
 */
public final class PermissionStateRefresh extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PermissionsViewModel viewModel;
    public final Context context;
    public final State<Map<String, Boolean>> permissionResults;

    public final MutableState<Boolean> accessibilityState;

    public final MutableState<Boolean> overlayState;

    public final MutableIntState missingCount;

    public PermissionStateRefresh(PermissionsViewModel viewModel, Context context, State<Map<String, Boolean>> permissionResults, MutableState<Boolean> accessibilityState, MutableState<Boolean> overlayState, MutableIntState missingCount, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.permissionResults = permissionResults;
        this.accessibilityState = accessibilityState;
        this.overlayState = overlayState;
        this.missingCount = missingCount;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PermissionStateRefresh(this.viewModel, this.context, this.permissionResults, this.accessibilityState, this.overlayState, this.missingCount, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((PermissionStateRefresh) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.areAllPermissionsGranted(context, null);
        Map results = permissionResults.getValue();
        // The map must contain both "Accessibility" and "Overlay"; checkNotNull throws if either
        // is absent. The map is fetched again for each key.
        Object accessibilityValue = results.get("Accessibility");
        Intrinsics.checkNotNull(accessibilityValue);
        accessibilityState.setValue((Boolean) accessibilityValue);
        Map latestResults = permissionResults.getValue();
        Object overlayValue = latestResults.get("Overlay");
        Intrinsics.checkNotNull(overlayValue);
        overlayState.setValue((Boolean) overlayValue);
        // The count is built from the two states just set, not from the map.
        Boolean[] permissionStates = new Boolean[2];
        permissionStates[0] = (boolean) accessibilityState.getValue();
        permissionStates[1] = (boolean) overlayState.getValue();

        Iterable iterable = CollectionsKt.listOf(permissionStates);

        // Counts the permissions that are still missing
        int[] missing = {0};

        // Non-collection iterables are always walked, while an empty collection leaves the count
        // at 0. With two entries the count ranges from 0 to 2, so accessibility granted and
        // overlay missing gives 1. The overflow check fires only past Integer.MAX_VALUE.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if (!((Boolean) iterator.next())) {
                    if (++missing[0] < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }

        this.missingCount.setIntValue(missing[0]);
        return Unit.INSTANCE;
    }
}
