/*
 * Builds a signal flow from a subscriber counter for one sharing mode.
 */
package app.flow.shared;

public interface SharingStrategyFactory {
    ValueFlow createStrategy(fusion.SubscriberCounter scope);
}
