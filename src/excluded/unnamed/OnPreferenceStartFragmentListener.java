/*
 * Single-method callback taking a PreferenceFragmentHost and a Preference and returning a boolean.
 */
package unnamed;

import androidx.preference.Preference;

public interface OnPreferenceStartFragmentListener {
    boolean onPreferenceStartFragment(PreferenceFragmentHost caller, Preference pref);
}
