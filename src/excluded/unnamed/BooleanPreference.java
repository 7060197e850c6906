package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference extends PreferenceKey {
   public final boolean defaultValue;

   public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
      preferences.getClass();
      super(preferences, key);
      this.defaultValue = defaultValue;
   }

   /**
    * Falls back to defaultValue when the key is absent.
    */
   public final Boolean getBooleanValue(KProperty property) {
      property.getClass();
      return ((SharedPreferences)this.preferences).getBoolean((String)this.key, this.defaultValue);
   }

   public final void setBooleanValue(KProperty property, boolean value) {
      property.getClass();
      ((SharedPreferences)this.preferences).edit().putBoolean((String)this.key, value).apply();
   }
}
