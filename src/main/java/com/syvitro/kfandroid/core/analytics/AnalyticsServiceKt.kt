/*
 * Maps a Boolean to analytics value text: true gives "on" and false gives "off".
 */
@file:JvmName("AnalyticsServiceKt")

package com.syvitro.kfandroid.core.analytics

internal fun Boolean.asString(): String {
    return if (this) "on" else "off"
}
