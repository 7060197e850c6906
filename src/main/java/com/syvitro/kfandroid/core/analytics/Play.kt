/*
 * Event labelled "about play" that carries the song id as text.
 */
package com.syvitro.kfandroid.core.analytics

class Play(songId: Long) : SelectContentEvent("about play",songId.toString())
