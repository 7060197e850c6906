/*
 * Holds the shared cap on how many rows the banner count list shows.
 */
package com.syvitro.kfandroid.settings

internal val MAX_SONG_TO_DISPLAY = 5
