package unnamed;

import android.content.SharedPreferences;

/**
 * Int preference backed by SharedPreferences. When the key is absent, reads return defaultValue.
 */
public final class IntPreference extends PreferenceKey {
    public final int defaultValue;

    public IntPreference(SharedPreferences sharedPreferences, String str, int i) {
        super(sharedPreferences, str);
        sharedPreferences.getClass();
        this.defaultValue = i;
    }

    public final Integer getValue(PropertyRef property) {
        property.getClass();
        // The property argument is only null-checked. The key passed to the base class is always
        // the one used.
        return Integer.valueOf(((SharedPreferences) this.store).getInt((String) this.kind, this.defaultValue));
    }

    public final void setValue(PropertyRef property, int i) {
        property.getClass();
        ((SharedPreferences) this.store).edit().putInt((String) this.kind, i).apply();
    }
}
