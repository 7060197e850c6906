/*
 * Describes a song to play. songXml is the only mutable field, and toString leaves it out.
 */
package com.syvitro.kfplayer

class KFPlayKaraokeData(
        val songId: Long,
        var songXml: String = "",
        val isPreview: Boolean = false,
        val notifyPlayTime: Long = 0L,
        val duration: Double = 0.0) {
    override fun toString(): String {
        return "KFPlayKaraokeData(songId=$songId, isPreview=$isPreview, notifyPlayTime=$notifyPlayTime, duration=$duration)"
    }
}
