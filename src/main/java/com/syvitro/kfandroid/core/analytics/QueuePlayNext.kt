/*
 * Event for play next on a queued song, with the song id sent as text.
 */
package com.syvitro.kfandroid.core.analytics

class QueuePlayNext(songid:Long) : SelectContentEvent("queue play next",songid.toString())
