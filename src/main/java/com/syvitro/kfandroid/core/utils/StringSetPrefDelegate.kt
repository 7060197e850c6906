/*
 * Delegate for a String-set preference. Reads fall back to the non-null defaultValue when the key
 * is absent, so the !! does not fail on a missing key. Writes go through apply().
 */
package com.syvitro.kfandroid.core.utils

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class StringSetPrefDelegate(prefs: SharedPreferences, prefKey: String, val defaultValue: Set<String>) : PrefDelegate<Set<String>>(prefs, prefKey) {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Set<String> = prefs.getStringSet(prefKey, defaultValue)!!

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>) {
        prefs.edit().putStringSet(prefKey, value).apply()
    }
}
