/*
 * Reads and writes one boolean under a fixed key in SharedPreferences, returning the given default
 * when the key is absent. The property-delegate getValue and setValue and the plain get and set
 * all reach the same read and write; the KProperty arguments are only null-checked, and thisRef is
 * ignored.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

public final class BooleanPreference extends PreferenceKey {
   public final boolean defaultValue;

   public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
      super(preferences, key);
      preferences.getClass();
      this.defaultValue = defaultValue;
   }

   public final Boolean getBooleanValue(KProperty property) {
      property.getClass();
      return ((SharedPreferences)this.preferences).getBoolean((String)this.key, this.defaultValue);
   }

   /**
    * apply updates the in-memory preferences at once and writes to disk in the background, so a
    * following get already sees the new value.
    */
   public final void setBooleanValue(KProperty property, boolean value) {
      property.getClass();
      ((SharedPreferences)this.preferences).edit().putBoolean((String)this.key, value).apply();
   }

   public final void setValue(KProperty property, boolean value) {
      setBooleanValue(property, value);
   }

   public final boolean get() {
      return ((SharedPreferences)this.preferences).getBoolean((String)this.key, this.defaultValue);
   }

   public final void set(boolean value) {
      ((SharedPreferences)this.preferences).edit().putBoolean((String)this.key, value).apply();
   }

   public final Boolean getValue(Object thisRef, KProperty property) {
      return getBooleanValue(property);
   }

   public final void setValue(Object thisRef, KProperty property, boolean value) {
      setBooleanValue(property, value);
   }
}
