package unnamed;

import android.content.SharedPreferences;

/**
 * Adds no behaviour beyond PreferenceKey for the given preferences and key.
 */
public final class SharedPreferenceLiveData extends PreferenceKey {

    public SharedPreferenceLiveData(SharedPreferences preferences, String key) {
        super(preferences, key);
    }
}
