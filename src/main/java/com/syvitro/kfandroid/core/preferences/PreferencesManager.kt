/*
 * Keeps the app's settings in a private SharedPreferences store and exposes each one as a
 * property, mostly through delegates given the store, a key and a default. Other components learn
 * of changes over the EventBus in two ways. The hideMySongs and protectSettingsPassword setters
 * post their own events. Between init() and terminate(), a registered listener also posts a
 * PreferenceChangeEvent for every key written to the main store.
 */
package com.syvitro.kfandroid.core.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.syvitro.kfandroid.core.LifecycleListener
import com.syvitro.kfandroid.core.remote.Permission
import com.syvitro.kfandroid.core.utils.booleanPref
import com.syvitro.kfandroid.core.utils.intArrayPref
import com.syvitro.kfandroid.core.utils.intPref
import com.syvitro.kfandroid.core.utils.stringPref
import com.syvitro.kfandroid.core.utils.stringSetPref
import java.text.DateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import unnamed.PreferenceChangeEvent

class PreferencesManager(context: Context, val eventBus: EventBus) : LifecycleListener {

    /**
     * Opened once at construction. Every property except lastLogin reads and writes this store,
     * and clean() clears only this one.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var songToDisplay by intPref(preferences, PREF_SCROLL_NUMBER, 0)

    var scrollMessage: String? by stringPref(preferences, PREF_SCROLL_MESSAGE, "")

    var remoteEnabled by booleanPref(preferences, REMOTE_ENABLED, false)

    var showRemote by booleanPref(preferences, REMOTE_ON_ENGINE, false)

    var remotePreferences: Set<String> by stringSetPref(
        preferences, REMOTE_PREFERENCES, hashSetOf(
            Permission.manageKaraoke.name,
            Permission.manageKaraoke.name,
            Permission.managePlayer.name,
            Permission.manageQueue.name,
            Permission.viewQueue.name,
            Permission.addToQueue.name,
            Permission.uploadPicture.name
        )
    )

    var saveTop by intPref(preferences, PREF_SAVE_TOP, 0)

    var askSingerName by booleanPref(preferences, PREF_SINGER_NAME, false)

    var lastRemote by stringPref(preferences, REMOTE_LAST_CHANNEL, null)

    var playerLocation: Array<Int> by intArrayPref(preferences, "player_location", arrayOf())

    var catalogMD5: String? by stringPref(preferences, "catalog", null)

    var previousLogo: String? by stringPref(preferences, "logo", "default")

    /**
     * The only property backed by a second store, so it survives clean().
     */
    var lastLogin: String? by stringPref(context.getSharedPreferences("KarafunGlobalPreferences", Context.MODE_PRIVATE), "last_user", null)

    var lastPassword: String? by stringPref(preferences, "last_pass", null)

    var rememberPlaySettings by booleanPref(preferences, "rememberPlaySettings", false)

    var startKaraokeOnPause by booleanPref(preferences, "startKaraokeOnPause", false)

    var showGeneralVolume by booleanPref(preferences, "showGeneralVolume", false)

    var leadVolume by intPref(preferences, "generalvolume", 0)

    var generalBackingVolume by intPref(preferences, "generalbackingvolume", 100)

    var hideMySongs: Boolean
        get() = preferences.getBoolean("hideMySongs", false)
        set(value) {
            preferences.edit().putBoolean("hideMySongs", value).apply()
            // apply() updates the in-memory values at once and writes to disk later, so a
            // subscriber that reads the getter on this event already sees the new value.
            eventBus.post(HideMySongsChangeEvent(value))
        }

    var protectSettingsPassword: String?
        get() = preferences.getString("settingsPassword", null)
        set(value) {
            preferences.edit().putString("settingsPassword", value).apply()
            // The event carries only whether a password is set. Storing null with putString
            // removes the key, so the getter then returns null.
            eventBus.post(ProSettingsPasswordChange(value != null))
        }

    /**
     * Date at which the session ends, stored as a string; null when none is stored.
     */
    var sessionEndDate: Date?
        get() {
            val dateString = preferences.getString("pro_session_end", null)
            // Parsed with the same short, locale-dependent format the setter writes. Seconds are
            // lost, so 14:05:37 reads back as 14:05:00. A string written under another locale may
            // fail to parse and yield null.
            return if (dateString != null) try {
                DATE_FORMAT.parse(dateString)
            } catch (e: Exception) {
                // An unparseable stored date is logged and treated as no date.
                Timber.w(e)
                null
            } else {
                null
            }
        }
        set(newDate) =
            if (newDate != null) {
                val newString = DATE_FORMAT.format(newDate)
                preferences.edit().putString("pro_session_end", newString).apply()
            } else {
                // Removing the key, rather than storing an empty string, makes the getter return
                // null.
                preferences.edit().remove("pro_session_end").apply()
            }

    var favoriteAvailableOffline by booleanPref(preferences, "favoritesAvailableOffline", false)

    /**
     * Held in a field because SharedPreferences keeps only weak references to its listeners, so an
     * inline lambda could be collected and stop firing.
     */
    private val preferenceChangeListener: OnSharedPreferenceChangeListener =
        OnSharedPreferenceChangeListener { _, key ->
            eventBus.post(PreferenceChangeEvent(key))
        }

    override fun init() {
        // Events flow only after this call, and they continue until terminate() unregisters the
        // same instance.
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun terminate() {
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    fun clean() {
        // Afterwards every main-store property reads its default. No HideMySongsChangeEvent or
        // ProSettingsPasswordChange is posted, so subscribers hear only through the change
        // listener, if it is registered.
        preferences.edit().clear().apply()
    }

    companion object {
        val PREFS_NAME = "KarafunPreferences"
        val PREF_SAVE_TOP = "save_top_x"
        val PREF_SINGER_NAME = "save_singer_name"
        val PREF_SCROLL_NUMBER = "scroll_number"
        val PREF_SCROLL_MESSAGE = "scroll_message"
        val REMOTE_ENABLED = "remote"
        val REMOTE_ON_ENGINE = "remote_display"
        val REMOTE_PREFERENCES = "remotePermissions"
        val REMOTE_LAST_CHANNEL = "last_channel"

        /**
         * One formatter, built from the device's default locale, serves both the sessionEndDate
         * getter and its setter.
         */
        val DATE_FORMAT: DateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
    }
}
