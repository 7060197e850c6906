/*
 * Event for the about entry in the song queue menu, with the song id as text.
 */
package com.syvitro.kfandroid.core.analytics

class QueueAbout(songid:Long) : SelectContentEvent("song queue menu about",songid.toString())
