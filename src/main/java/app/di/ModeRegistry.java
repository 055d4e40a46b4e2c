/*
 * Holds a fixed list of five modes and finds one by id. List order differs from id order: position
 * 0 holds id 1, and position 1 holds id 0.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ModeRegistry {
    public static final List<Mode> modes = CollectionsKt.listOf(new Mode[]{new Mode("Test", 1, "Test mode"), new Mode("OFF", 0, "RallaRio is off. Scroll as much as you want :)"), new Mode("CHILL", 4, "CHILL mode is the most relaxed, allowing more scrolls and displaying the popup less frequently.\n\nIt's good for times when you're just chilling out and not worried about spending a bit more time on your phone."), new Mode("NORMAL", 2, "NORMAL mode strikes a balance between restriction and freedom, allowing a moderate number of scrolls before showing the popup.\n\nThis mode is perfect for regular daily use where you want to stay informed and connected but not lose hours on end."), new Mode("STRICT", 3, "STRICT MODE is the most rigorous, designed to significantly limit your scrolling. \n\nIt allows the fewest scrolls per unit of time and will trigger the stop-scrolling popup most frequently.")});

    /**
     * Linear scan that returns the first mode whose id matches. The ids 0 to 4 are all distinct,
     * so each has exactly one match, and any other id, such as 5, throws NoSuchElementException.
     */
    public static Mode fromId(int id) {
        Iterator<Mode> iterator = modes.iterator();
        while (iterator.hasNext()) {
            Mode mode = iterator.next();
            if (mode.id == id) {
                return mode;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
