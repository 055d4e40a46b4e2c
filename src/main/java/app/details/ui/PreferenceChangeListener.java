package app.details.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.rallario.overview.AppDetailsRefreshTaskKt;
import app.rallario.overview.AppDetailsSaveTaskKt;

import app.ui.screens.RallaRioScreens;

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel;

import com.brisalia.rallario.data.model.AppInfo;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Change handler for one settings field. kind 0 takes an int mode; any other kind takes seconds as
 * a decimal string.
 */
public final class PreferenceChangeListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final AppDetailsViewModel viewModel;

    public PreferenceChangeListener(int kind, AppDetailsViewModel viewModel) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int intValue = ((Number) arg).intValue();
                MutableStateFlow<AppInfo> details = viewModel.details;
                AppInfo value = (AppInfo) details.getValue();
                // Writes and launches only when the value differs. A missing details value counts
                // as changed, so the task still launches with nothing written.
                if (value == null || intValue != value.blockingMode) {
                    AppInfo value1 = (AppInfo) details.getValue();
                    if (value1 != null) {
                        value1.blockingMode = intValue;
                    }
                    BuildersKt.launch(RallaRioScreens.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppDetailsSaveTaskKt.appDetailsSaveTask(viewModel, continuation));
                }
                return unit;
            }
            default: {
                String s = (String) arg;
                Intrinsics.checkNotNullParameter(s, "it");
                // A non-numeric or empty string throws NumberFormatException, and the stored
                // seconds stay as they were.
                int parseInt = Integer.parseInt(s);
                MutableStateFlow<AppInfo> details = viewModel.details;
                AppInfo value = (AppInfo) details.getValue();
                // Same rule as mode: an equal value does nothing, while a null details value skips
                // the write but still launches the task.
                if (value == null || parseInt != value.timeoutSeconds) {
                    AppInfo value1 = (AppInfo) details.getValue();
                    if (value1 != null) {
                        value1.timeoutSeconds = parseInt;
                    }
                    BuildersKt.launch(RallaRioScreens.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppDetailsRefreshTaskKt.appDetailsRefreshTask(viewModel, continuation));
                }
                return unit;
            }
        }
    }
}
