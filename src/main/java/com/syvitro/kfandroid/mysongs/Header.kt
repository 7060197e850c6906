/*
 * Holds a separator title, which HistoryAdapter binds as a header row.
 */
package com.syvitro.kfandroid.mysongs

internal data class Header(val title: String)
