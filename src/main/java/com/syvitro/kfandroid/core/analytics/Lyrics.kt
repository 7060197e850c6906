/*
 * Event labelled "about lyrics", with the song id sent as text.
 */
package com.syvitro.kfandroid.core.analytics

class Lyrics(songId: Long) : SelectContentEvent("about lyrics", songId.toString())
