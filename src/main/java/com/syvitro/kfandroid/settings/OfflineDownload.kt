/*
 * Holds a title, a count and a pro flag, defaulting to empty, zero and false.
 */
package com.syvitro.kfandroid.settings

internal class OfflineDownload(
    val title: String = "",
    val count: Int = 0,
    val pro: Boolean = false
)
