/*
 * Callback contract: implementers receive each Event passed to onEvent.
 */
package app.events;

import app.messages.Event;

public interface Listener {
    void onEvent(Event event);
}
