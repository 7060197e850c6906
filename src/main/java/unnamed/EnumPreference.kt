package unnamed

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Enum preference stored by entry name; an absent or unknown name reads as [defaultValue].
 */
class EnumPreference<T : Enum<T>>(
    preferences: SharedPreferences,
    key: String,
    val defaultValue: T,
    private val enumClass: Class<T>,
) : PreferenceKey(preferences, key) {

    fun getValue(property: KProperty<*>): T {
        val name = (preferences as SharedPreferences).getString(key as String, null) ?: return defaultValue
        return enumClass.enumConstants?.firstOrNull { it.name == name } ?: defaultValue
    }

    fun setValue(property: KProperty<*>, value: T) {
        (preferences as SharedPreferences).edit().putString(key as String, value.name).apply()
    }

    fun get(): T = getValue(::defaultValue)

    fun set(value: T) = setValue(::defaultValue, value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(property)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(property, value)
}
