/*
 * Event for removing a song from the queue, with the song id sent as text.
 */
package com.syvitro.kfandroid.core.analytics

class QueueRemove(songid:Long) : SelectContentEvent("song queue menu remove from queue",songid.toString())
