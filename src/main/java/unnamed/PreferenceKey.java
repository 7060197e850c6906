package unnamed;

import android.content.SharedPreferences;

/**
 * Base of the preference holders: the SharedPreferences file and the key a value is stored under.
 */
public class PreferenceKey {
    public final Object preferences;
    public final Object key;

    public PreferenceKey(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }
}
