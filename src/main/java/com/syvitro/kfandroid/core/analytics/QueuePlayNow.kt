/*
 * Event for play now from the song queue menu, with the song id as text.
 */
package com.syvitro.kfandroid.core.analytics

class QueuePlayNow(songid:Long) : SelectContentEvent("song queue menu play now",songid.toString())
