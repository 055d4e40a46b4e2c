/*
 * Reads the view model's remainingSecondsFlow once, splits the value into hours, minutes and
 * seconds, and writes the formatted string into elapsedState. invoke builds a fresh instance
 * through create and runs invokeSuspend directly. The body has no suspension point, so the state
 * is set before invoke returns.
 */
package ui.overview;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Formats the view model's second count as HH:MM:SS into the given state
public final class ElapsedTimeUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public final OverviewViewModel viewModel;
	public final MutableState<String> elapsedState;

	public ElapsedTimeUpdater(OverviewViewModel viewModel, MutableState<String> elapsedState, Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
		this.elapsedState = elapsedState;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ElapsedTimeUpdater(viewModel, elapsedState, completion);
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		ElapsedTimeUpdater updater = (ElapsedTimeUpdater) create(scope, completion);
		Unit unit = Unit.INSTANCE;
		updater.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		Object[] parts = new Object[3];
		// The flow value must be a Number. It is read once per run, so a later change shows only
		// after another run.
		long totalSeconds = ((Number) viewModel.remainingSecondsFlow.getValue()).longValue();
		long secondsPerHour = 3600;
		long hours = totalSeconds / secondsPerHour;
		long remainder = totalSeconds % secondsPerHour;
		long secondsPerMinute = 60;
		long minutes = remainder / secondsPerMinute;
		// Taking seconds from the total gives the same value as taking them from remainder,
		// because 3600 is a multiple of 60. For example, 3725 gives 1 hour, remainder 125, 2
		// minutes and 5 seconds, which prints "01:02:05".
		long seconds = totalSeconds % secondsPerMinute;
		parts[0] = hours;
		parts[1] = minutes;
		parts[2] = seconds;
		// %02d only pads to two digits and does not cap them, so 360000 seconds prints
		// "100:00:00".
		String formatted = String.format("%02d:%02d:%02d", parts);
		elapsedState.setValue(formatted);
		return Unit.INSTANCE;
	}
}
