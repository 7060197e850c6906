/*
 * Formatting helpers. convertLen splits a count into minutes and seconds, so 125 becomes "02:05",
 * and the other two rejoin comma lists, with null giving an empty string.
 */
package com.syvitro.kfandroid.core.utils

fun convertLen(duration: Int): String =
    String.format("%02d:%02d", duration / 60, duration % 60)

fun convertKey(key: String?): String =
    key?.replace(",".toRegex(), ", ") ?: ""

fun convertLegals(legals: String?): String =
    legals?.replace(",".toRegex(), " / ") ?: ""
