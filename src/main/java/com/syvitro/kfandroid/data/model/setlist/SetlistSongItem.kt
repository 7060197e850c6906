/*
 * Wraps a song and its options at a given rank in a setlist, exposed through AbstractSetlistItem
 * in the same way as SetlistQuizItem.
 */
package com.syvitro.kfandroid.data.model.setlist

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions

import kotlinx.parcelize.Parcelize

@Parcelize
data class SetlistSongItem(
    val setlistId: SetlistId,
    val rank: Int,
    val song: Song,
    val songOptions: SongOptions,
) : AbstractSetlistItem() {
    /**
     * The type comes from setlistId.value and the id from rank, so items are keyed by position;
     * none of these overrides reads songOptions.
     */
    override fun getType(): Int =
        setlistId.value
    override fun getId(): Int =
        rank
    override fun getTitle(): String =
        song.title
}
