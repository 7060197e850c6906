/*
 * Factories that only forward their arguments to the matching delegate class, so a property
 * declared with by and one of these is backed by that SharedPreferences key. Omitted defaults are
 * null for strings, zero for numbers, false for booleans and an empty set for string sets.
 * intArrayPref has no default and needs one passed in.
 */
package com.syvitro.kfandroid.core.utils

import android.content.SharedPreferences

fun stringPref(prefs: SharedPreferences, prefKey: String, defaultValue: String? = null) =
    StringPrefDelegate(prefs, prefKey, defaultValue)

fun intPref(prefs: SharedPreferences, prefKey: String, defaultValue: Int = 0) =
    IntPrefDelegate(prefs, prefKey, defaultValue)

fun intArrayPref(prefs: SharedPreferences, prefKey: String, defaultValue: Array<Int>) =
    IntArrayPrefDelegate(prefs, prefKey, defaultValue)

fun floatPref(prefs: SharedPreferences, prefKey: String, defaultValue: Float = 0f) =
    FloatPrefDelegate(prefs, prefKey, defaultValue)

fun booleanPref(prefs: SharedPreferences, prefKey: String, defaultValue: Boolean = false) =
    BooleanPrefDelegate(prefs, prefKey, defaultValue)

fun longPref(prefs: SharedPreferences, prefKey: String, defaultValue: Long = 0) =
    LongPrefDelegate(prefs, prefKey, defaultValue)

/**
 * The default expression runs on each call, so every call that omits it gets its own new empty
 * HashSet.
 */
fun stringSetPref(prefs: SharedPreferences, prefKey: String, defaultValue: Set<String> = HashSet()) =
    StringSetPrefDelegate(prefs, prefKey, defaultValue)
