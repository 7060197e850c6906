/*
 * Event for editing a singer name from the song queue menu, with the song id as text.
 */
package com.syvitro.kfandroid.core.analytics

class QueueEditSingerName(songid:Long) : SelectContentEvent("song queue menu edit singer name",songid.toString())
