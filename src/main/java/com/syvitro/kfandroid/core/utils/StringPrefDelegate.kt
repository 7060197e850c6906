/*
 * Delegate for a nullable String preference. Reads return the stored string, or defaultValue when
 * the key is missing. Writes go through apply(), and writing null removes the key.
 */
package com.syvitro.kfandroid.core.utils

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class StringPrefDelegate(prefs: SharedPreferences, prefKey: String, val defaultValue: String?) : PrefDelegate<String?>(prefs, prefKey) {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = prefs.getString(prefKey, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        prefs.edit().putString(prefKey, value).apply()
    }
}
