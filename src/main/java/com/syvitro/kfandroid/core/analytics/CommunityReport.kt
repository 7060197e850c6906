/*
 * Event for the community report entry, with the song id sent as text.
 */
package com.syvitro.kfandroid.core.analytics

class CommunityReport(songId: Long) : SelectContentEvent("about community report", songId.toString())
