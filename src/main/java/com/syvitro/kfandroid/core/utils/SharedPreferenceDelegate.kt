package com.syvitro.kfandroid.core.utils

import android.content.SharedPreferences

fun stringPref(prefs: SharedPreferences, prefKey: String, defaultValue: String? = null) =
    StringPrefDelegate(prefs, prefKey, defaultValue)

fun intPref(prefName: SharedPreferences, prefKey: String, defaultValue: Int = 0) =
    IntPrefDelegate(prefName, prefKey, defaultValue)

fun intArrayPref(prefName: SharedPreferences, prefKey: String, defaultValue: Array<Int>) =
    IntArrayPrefDelegate(prefName, prefKey, defaultValue)

fun floatPref(prefName: SharedPreferences, prefKey: String, defaultValue: Float = 0f) =
    FloatPrefDelegate(prefName, prefKey, defaultValue)

fun booleanPref(prefName: SharedPreferences, prefKey: String, defaultValue: Boolean = false) =
    BooleanPrefDelegate(prefName, prefKey, defaultValue)

fun longPref(prefName: SharedPreferences, prefKey: String, defaultValue: Long = 0) =
    LongPrefDelegate(prefName, prefKey, defaultValue)

fun stringSetPref(prefName: SharedPreferences, prefKey: String, defaultValue: Set<String> = HashSet()) =
    StringSetPrefDelegate(prefName, prefKey, defaultValue)
