/*
 * Property delegate over a SharedPreferences long under prefKey, giving defaultValue when the key
 * is missing and saving changes asynchronously via apply().
 */
package com.syvitro.kfandroid.core.utils

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class LongPrefDelegate(prefs: SharedPreferences, prefKey: String, val defaultValue: Long) :
    PrefDelegate<Long>(prefs, prefKey) {

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        return prefs.getLong(prefKey, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        prefs.edit().putLong(prefKey, value).apply()
    }
}
