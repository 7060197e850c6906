package com.syvitro.kfandroid.core.preferences

/**
 * Posted when the "hide my songs" setting changes; carries the new value.
 */
data class HideMySongsChangeEvent(val hideMySongs: Boolean)
