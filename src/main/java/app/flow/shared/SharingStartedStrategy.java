/*
 * Builds the flow of start signals for one sharing mode chosen by kind. Kind 0 returns a
 * SharingFlow seeded with START, and any other kind returns one driven by a LazyStartLambda over
 * the subscriber counter. toString names the mode the same way, so any nonzero kind prints as
 * Lazily.
 */
package app.flow.shared;

public final class SharingStartedStrategy implements SharingStrategyFactory {
    public final int kind;

    public SharingStartedStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final ValueFlow createStrategy(fusion.SubscriberCounter scope) {
        switch (kind) {
            case 0: {
                SharingSignal initial = SharingSignal.START;
                return new sharing.SharingFlow(initial, 1);
            }
            default: {
                LazyStartLambda strategy = new LazyStartLambda(scope, null);
                return new sharing.SharingFlow(strategy);
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }
}
