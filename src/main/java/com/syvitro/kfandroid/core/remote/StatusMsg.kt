/*
 * Status message holding an optional id and a player snapshot with position, volumes, pitch, tempo
 * and the playing song.
 */
package com.syvitro.kfandroid.core.remote

internal class StatusMsg(
    val id: String?,
    val status: StatusContent
) {
    class StatusContent(
        val state: String,
        val position: Int = 0,
        val volume: Int? = null,
        val volumeBv: Int? = null,
        val volumeLd: Map<String, Int> = emptyMap(),
        val pitch: Int = 0,
        val tempo: Int = 0,
        val songPlaying: Song? = null
    )
    class Song (
        val title: String,
        val artist: String
    )
}
