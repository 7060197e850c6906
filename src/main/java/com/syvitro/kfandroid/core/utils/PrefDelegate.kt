/*
 * Base for Kotlin property delegates that read and write one SharedPreferences entry under a fixed
 * key. Subclasses supply the typed get and set.
 */
package com.syvitro.kfandroid.core.utils

import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class PrefDelegate<T>(val prefs: SharedPreferences, val prefKey: String) {
    abstract operator fun getValue(thisRef: Any?, property: KProperty<*>): T

    abstract operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    )
}
