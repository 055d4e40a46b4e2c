/*
 * Applies one setting change from the UI to the view model's current AppInfo and then saves it.
 * Kind 0 takes a number and updates blockingMode, and any other kind takes numeric text and
 * updates timeoutSeconds. In both cases the new value is written onto the AppInfo object held in
 * viewModel.details. appDetailsSaveTask is then launched in the view model's scope, so the save
 * runs after invoke has returned.
 */
package app.details.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.rallario.overview.AppDetailsSaveTaskKt;

import androidx.lifecycle.ViewModelKt;

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel;

import com.brisalia.rallario.data.model.AppInfo;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
                int mode = ((Number) arg).intValue();
                MutableStateFlow<AppInfo> details = viewModel.details;
                AppInfo current = details.getValue();
                // An equal value does nothing: mode 2 against a stored 2 launches no save. When
                // details holds null the test passes, so nothing is written but the save is still
                // launched.
                if (current == null || mode != current.blockingMode) {
                    AppInfo latest = details.getValue();
                    if (latest != null) {
                        latest.blockingMode = mode;
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppDetailsSaveTaskKt.appDetailsSaveTask(viewModel, continuation));
                }
                return unit;
            }
            default: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                // Non-numeric text such as "abc" throws NumberFormatException here, before details
                // is read.
                int seconds = Integer.parseInt(text);
                MutableStateFlow<AppInfo> details = viewModel.details;
                AppInfo current = details.getValue();
                // The same rule as the mode branch applies: "30" against a stored 30 is skipped.
                if (current == null || seconds != current.timeoutSeconds) {
                    AppInfo latest = details.getValue();
                    if (latest != null) {
                        latest.timeoutSeconds = seconds;
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppDetailsSaveTaskKt.appDetailsSaveTask(viewModel, continuation));
                }
                return unit;
            }
        }
    }
}
