/*
 * Looks up a Preference by its key; implementations decide the result for unknown keys.
 */
package unnamed;

import androidx.preference.Preference;

public interface PreferenceFinder {
   Preference findPreference(CharSequence key);
}
