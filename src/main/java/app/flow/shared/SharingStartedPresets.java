/*
 * Two shared start strategies: EAGERLY uses kind 0 and LAZILY uses kind 1.
 */
package app.flow.shared;

public final class SharingStartedPresets {
    public static final SharingStartedStrategy EAGERLY = new SharingStartedStrategy(0);
    public static final SharingStartedStrategy LAZILY = new SharingStartedStrategy(1);
}
