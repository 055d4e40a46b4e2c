/*
 * Runnable that carries one long value to a target when run, with kind choosing the target's type
 * and what happens to the value.
 */
package app.engine;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final TaskTarget target;
    public final long value;

    public DelayedTask(TaskTarget taskTarget, long time, int i) {
        this.kind = i;
        this.value = time;
        this.target = taskTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        long time = this.value;
        TaskTarget taskTarget = this.target;
        // Kind 0 hands the value to a Tracker's onScheduled; any other kind casts the target to
        // PendingState, so a mismatched kind throws ClassCastException.
        switch (i) {
            case 0:
                Tracker tracker = (Tracker) taskTarget;
                tracker.onScheduled(time);
                return;
            default:
                PendingState pendingState = (PendingState) taskTarget;
                ((EngineHost) pendingState.host).getScheduler().onDelay(time);
                pendingState.pendingTask = null;
                return;
        }
    }
}
