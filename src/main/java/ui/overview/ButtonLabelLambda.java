/*
 * Supplies two fixed button labels as three-argument lambdas. invoke unpacks a row scope, a
 * composer and an int of change flags and hands them to label, which switches on kind to pass
 * "Enable" (kind 0) or "Confirm" (any other kind) to K1_2.b. Both shared instances are wrapped as
 * composable lambdas in OverviewComposables.
 */
package ui.overview;

import runtime.Composer;
import runtime.ComposerImpl;

import androidx.compose.material3.K1_2;

import base.Unit;

import functions.Function3;

import lambda.Lambda;

import rowcolumn.RowScope;

// Text labels shown inside buttons, selected by kind
public final class ButtonLabelLambda extends Lambda implements Function3 {

	public static final ButtonLabelLambda ENABLE = new ButtonLabelLambda(0);
	public static final ButtonLabelLambda CONFIRM = new ButtonLabelLambda(1);

	/**
	 * Fixed at construction: 0 selects "Enable" and every other value selects "Confirm".
	 */
	public final int kind;

	public ButtonLabelLambda(int kind) {
		// Arity 3, matching the three arguments that invoke receives.
		super(3);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0:
				// The third argument must be a Number, or the cast throws ClassCastException. Its
				// int value becomes the change flags.
				label((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
				return unit;
			default:
				label((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
				return unit;
		}
	}

	public final void label(RowScope $this$Button, Composer composer, int changed) {
		switch (kind) {
			case 0: {

				// The call returns early only when the flags masked with 0x51 equal 16 and the
				// composer reports skipping. The content emitted earlier then stays in place.
				if ((changed & 0x51) == 16) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				K1_2.b(
					"Enable",
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					6,
					0,
					131070
				);
				return;
			}

			default: {

				if ((changed & 0x51) == 16) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				K1_2.b(
					"Confirm",
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					6,
					0,
					131070
				);
				return;
			}

		}
	}
}
