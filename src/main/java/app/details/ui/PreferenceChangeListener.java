package app.details.ui;

import app.flow.shared.ValueStateFlow;

import app.rallario.overview.AppDetailsRefreshTask;
import app.rallario.overview.AppDetailsSaveTask;

import app.ui.screens.RallaRioScreens;

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel;

import core.UnitValue;

/**
 * Change handler for one settings field. kind 0 takes an int mode; any other kind takes seconds as
 * a decimal string.
 */
public final class PreferenceChangeListener extends lambdas.LambdaBase implements functions.UnaryFunction {
    public final int kind;
    public final AppDetailsViewModel viewModel;

    public PreferenceChangeListener(int kind, AppDetailsViewModel viewModel) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                int intValue = ((Number) arg).intValue();
                ValueStateFlow details = viewModel.details;
                model.AppSettings value = (model.AppSettings) details.getValue();
                // Writes and launches only when the value differs. A missing details value counts
                // as changed, so the task still launches with nothing written.
                if (value == null || intValue != value.mode) {
                    model.AppSettings value1 = (model.AppSettings) details.getValue();
                    if (value1 != null) {
                        value1.mode = intValue;
                    }
                    tasks.CoroutineHelpers.launch(RallaRioScreens.scopeOf(viewModel), null, 0, new AppDetailsSaveTask(viewModel, null), 3);
                }
                return unit;
            }
            default: {
                String s = (String) arg;
                checks.NullChecks.checkParameter(s, "it");
                // A non-numeric or empty string throws NumberFormatException, and the stored
                // seconds stay as they were.
                int parseInt = Integer.parseInt(s);
                ValueStateFlow details = viewModel.details;
                model.AppSettings value = (model.AppSettings) details.getValue();
                // Same rule as mode: an equal value does nothing, while a null details value skips
                // the write but still launches the task.
                if (value == null || parseInt != value.seconds) {
                    model.AppSettings value1 = (model.AppSettings) details.getValue();
                    if (value1 != null) {
                        value1.seconds = parseInt;
                    }
                    tasks.CoroutineHelpers.launch(RallaRioScreens.scopeOf(viewModel), null, 0, new AppDetailsRefreshTask(viewModel, null), 3);
                }
                return unit;
            }
        }
    }
}
