/*
 * Read access to preferences by key, as an entry map, or as a PreferenceState.
 */
package app.preference;

import java.util.Map;

public interface PreferenceStore {
    Object getByKey(String key);

    Map getEntries();

    PreferenceState getState();
}
