/*
 * Property delegate over a SharedPreferences int under prefKey, giving defaultValue when the key
 * is missing and saving changes asynchronously via apply().
 */
package com.syvitro.kfandroid.core.utils

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class IntPrefDelegate(prefs: SharedPreferences, prefKey: String, val defaultValue: Int) :
    PrefDelegate<Int>(prefs, prefKey) {

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        return prefs.getInt(prefKey, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        prefs.edit().putInt(prefKey, value).apply()
    }
}
