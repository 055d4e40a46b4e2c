/*
 * Re-runs one of two overview composables with the view model, change flags and default mask
 * captured at construction. Label 0 calls OverviewScreens.overviewScreen and any other label calls
 * overviewBody. The composer comes in as the first invoke argument.
 */
package ui.overview;

import screens.OverviewScreens;

import runtime.Composer;

import recompose.ChangedFlags;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

import base.Unit;

import functions.Function2;

import lambda.Lambda;

// Recomposition callback that re-invokes an overview composable with the captured arguments
public final class ModelComposableLambda extends Lambda implements Function2 {

	public final int label;
	public final OverviewViewModel $viewModel;
	public final int $$changed;
	public final int $$default;

	/**
	 * The argument order differs from the field order: i becomes $$changed, i2 becomes $$default
	 * and i3 becomes label.
	 */
	public ModelComposableLambda(OverviewViewModel overviewViewModel, int i, int i2, int i3) {
		super(2);
		label = i3;
		$viewModel = overviewViewModel;
		$$changed = i;
		$$default = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		switch (label) {
			case 0: {

				OverviewViewModel viewModel = $viewModel;
				int changed = $$changed;
				int $default = $$default;
				// The captured flags are OR-ed with 1 before ChangedFlags.update, so bit 0 is set
				// whatever value was captured.
				OverviewScreens.overviewScreen(viewModel, composer, ChangedFlags.update(changed | 1), $default);
				return Unit.INSTANCE;
			}

			default: {

				OverviewViewModel viewModel2 = $viewModel;
				int changed2 = $$changed;
				int $default2 = $$default;
				OverviewScreens.overviewBody(viewModel2, composer, ChangedFlags.update(changed2 | 1), $default2);
				return Unit.INSTANCE;
			}

		}
	}
}
