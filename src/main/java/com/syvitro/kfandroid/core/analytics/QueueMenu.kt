/*
 * Event for opening the song queue menu, with the song id sent as text.
 */
package com.syvitro.kfandroid.core.analytics

class QueueMenu(songid:Long) : SelectContentEvent("song queue menu",songid.toString())
