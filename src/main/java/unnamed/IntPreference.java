/*
 * Stores one int in SharedPreferences under a key fixed at construction. It can be read and
 * written directly through get and set, or as a Kotlin property delegate through the getValue and
 * setValue overloads, which null-check the property but otherwise ignore it. Reads return
 * defaultValue while the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

public final class IntPreference extends PreferenceKey {
    public final int defaultValue;

    public IntPreference(SharedPreferences sharedPreferences, String str, int i) {
        super(sharedPreferences, str);
        sharedPreferences.getClass();
        this.defaultValue = i;
    }

    public final Integer getValue(KProperty property) {
        property.getClass();
        return Integer.valueOf(((SharedPreferences) this.preferences).getInt((String) this.key, this.defaultValue));
    }

    /**
     * Writes go through apply(), which updates the in-memory preferences at once and saves to disk
     * in the background without reporting failure.
     */
    public final void setValue(KProperty property, int i) {
        property.getClass();
        ((SharedPreferences) this.preferences).edit().putInt((String) this.key, i).apply();
    }

    public final int get() {
        return ((SharedPreferences) this.preferences).getInt((String) this.key, this.defaultValue);
    }

    public final void set(int i) {
        ((SharedPreferences) this.preferences).edit().putInt((String) this.key, i).apply();
    }

    public final Integer getValue(Object thisRef, KProperty property) {
        return getValue(property);
    }

    public final void setValue(Object thisRef, KProperty property, int i) {
        setValue(property, i);
    }
}
