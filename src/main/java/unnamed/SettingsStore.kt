package unnamed

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * String or string-set preference: reads fall back to [defaultValue] when the key is absent.
 */
class SettingsStore<T>(
    preferences: SharedPreferences,
    key: String,
    val defaultValue: T,
) : PreferenceKey(preferences, key) {

    @Suppress("UNCHECKED_CAST")
    fun getValue(property: KProperty<*>): T {
        val prefs = preferences as SharedPreferences
        val name = key as String
        return if (defaultValue is Set<*>) {
            prefs.getStringSet(name, defaultValue as Set<String>)?.let { HashSet(it) } as T
        } else {
            prefs.getString(name, defaultValue as String?) as T
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setValue(property: KProperty<*>, value: T) {
        val editor = (preferences as SharedPreferences).edit()
        val name = key as String
        if (value is Set<*>) {
            editor.putStringSet(name, value as Set<String>)
        } else {
            editor.putString(name, value as String?)
        }
        editor.apply()
    }

    fun get(): T = getValue(::defaultValue)

    fun set(value: T) = setValue(::defaultValue, value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(property)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(property, value)
}
