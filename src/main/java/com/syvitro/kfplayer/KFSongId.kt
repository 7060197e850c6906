/*
 * Identifies a song by numeric id, type and origin; equality compares all three.
 */
package com.syvitro.kfplayer

data class KFSongId(
    val id: Long,
    val type: KFSongType,
    val origin: String,
)
