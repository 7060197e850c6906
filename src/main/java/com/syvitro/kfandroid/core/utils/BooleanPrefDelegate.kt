/*
 * Property delegate over a SharedPreferences boolean under prefKey; reads fall back to
 * defaultValue when the key is absent, and writes go through apply(), so they don't block.
 */
package com.syvitro.kfandroid.core.utils

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class BooleanPrefDelegate(prefs: SharedPreferences, prefKey: String, val defaultValue: Boolean) :
    PrefDelegate<Boolean>(prefs, prefKey) {

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return prefs.getBoolean(prefKey, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        prefs.edit().putBoolean(prefKey, value).apply()
    }
}
