/*
 * Stores an Int array in SharedPreferences as one semicolon-joined string, so [3, 7] is saved as
 * "3;7" and parsed back on each read.
 */
package com.syvitro.kfandroid.core.utils

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class IntArrayPrefDelegate(
    prefs: SharedPreferences,
    prefKey: String,
    val defaultValue: Array<Int>
) : PrefDelegate<Array<Int>>(prefs, prefKey) {

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Array<Int> {
        // Empty pieces are dropped, so an empty array saved as "" reads back as an empty array.
        return prefs.getString(prefKey, defaultValue.joinToString(";"))!!.split(";")
            .filter { it.isNotEmpty() }
            .map { it.toInt() }
            .toTypedArray()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Array<Int>) {
        prefs.edit().putString(prefKey, value.joinToString(";")).apply()
    }
}
