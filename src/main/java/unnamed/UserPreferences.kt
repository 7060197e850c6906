/*
 * Keeps per-user settings in a private preferences file and, when init runs, moves the last user
 * id, the tessitura value and the onboarding flag out of an older app-level file into it. The
 * properties are delegates backed by the user file.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit

class UserPreferences(context: Context) : Initializable {
    private val appPrefs = context.getSharedPreferences("KarafunPreferences", Context.MODE_PRIVATE)
    private val userPrefs = context.getSharedPreferences("saveable_user_prefs", Context.MODE_PRIVATE)
    val sharedPreferences get() = userPrefs

    // User preferences
    internal var userId by IntPreference(userPrefs, "last_user_id", appPrefs.getInt("last_user_id", 0))

    // Tessitura tracking
    internal var tessituraOnboardingAlreadyShowed by BooleanPreference(userPrefs, "pref_tessitura_onboarding", false)
    internal var tessituraValue by SharedPreferenceLiveData<String?>(userPrefs, "tessitura")

    override fun init() {
        // The copies run before the removals so no value is lost. Removing the two tessitura keys
        // makes later calls return here, while last_user_id stays in the app file for userId's
        // default.
        if (!appPrefs.contains("tessitura") && !appPrefs.contains("pref_tessitura_onboarding")) return

        userPrefs.edit {
            if (appPrefs.contains("last_user_id")) {
                putInt("last_user_id", appPrefs.getInt("last_user_id", 0))
            }
            if (appPrefs.contains("tessitura")) {
                putString("tessitura", appPrefs.getString("tessitura", null))
            }
            if (appPrefs.contains("pref_tessitura_onboarding")) {
                putBoolean("pref_tessitura_onboarding", appPrefs.getBoolean("pref_tessitura_onboarding", false))
            }
        }
        appPrefs.edit {
            remove("tessitura")
            remove("pref_tessitura_onboarding")
        }
    }
}
