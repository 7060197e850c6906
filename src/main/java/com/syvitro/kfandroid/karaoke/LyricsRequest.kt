/*
 * Event posted with the karaoke id when the lyrics text is tapped.
 */
package com.syvitro.kfandroid.karaoke

class LyricsRequest(val id: Long)
