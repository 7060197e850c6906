package unnamed;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * Adds no behaviour beyond PreferenceKey for the given preferences and key.
 */
public final class SharedPreferenceLiveData<T> extends PreferenceKey {

    public SharedPreferenceLiveData(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    /**
     * The stored value of whatever type it was written with, or null when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public final T getValue(Object thisRef, KProperty property) {
        return (T) ((SharedPreferences) this.preferences).getAll().get((String) this.key);
    }

    /**
     * Null removes the key; other values are written with the editor call of their type.
     */
    public final void setValue(Object thisRef, KProperty property, T value) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.preferences).edit();
        String name = (String) this.key;
        if (value == null) {
            editor.remove(name);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else {
            editor.putString(name, value.toString());
        }
        editor.apply();
    }
}
