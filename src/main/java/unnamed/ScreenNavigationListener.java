/*
 * Single-method listener that is handed a PreferenceScreen through onNavigateToScreen.
 */
package unnamed;

import androidx.preference.PreferenceScreen;

public interface ScreenNavigationListener {
    void onNavigateToScreen(PreferenceScreen preferenceScreen);
}
