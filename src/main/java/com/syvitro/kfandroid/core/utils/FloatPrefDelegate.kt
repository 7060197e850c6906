/*
 * Property delegate over a SharedPreferences float under prefKey, giving defaultValue when the key
 * is missing and saving changes asynchronously via apply().
 */
package com.syvitro.kfandroid.core.utils

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class FloatPrefDelegate(prefs: SharedPreferences, prefKey: String, val defaultValue: Float) :
    PrefDelegate<Float>(prefs, prefKey) {

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Float {
        return prefs.getFloat(prefKey, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
        prefs.edit().putFloat(prefKey, value).apply()
    }
}
