package unnamed

import android.content.SharedPreferences

/**
 * Posts a [PreferenceChangeEvent] on the settings' event bus for each changed key.
 */
class PreferenceChangeListener(
    private val settings: AppSettings,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key != null) {
            settings.scopeProvider.post(PreferenceChangeEvent(key))
        }
    }
}
