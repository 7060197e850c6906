/*
 * Represents a song entry in a queue as a Parcelable value, taking its identifier and title from
 * the wrapped Song and its details from the song's artist name. getSelectedMod picks the play mode
 * from the item's options and falls back to the song's default mod. writeToParcel writes the
 * fields in constructor order, with the song and options written inline, so QueueSongItemCreator
 * must read them back in that same sequence.
 */
package com.syvitro.kfandroid.data.model.queue

import android.os.Parcel
import android.os.Parcelable

import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongMod
import com.syvitro.kfandroid.data.model.song.SongOptions

import unnamed.ContentId

data class QueueSongItem(
    override val id: Int,
    val song: Song,
    val songOptions: SongOptions,
    override val position: Int,
    val origin: Origin,
    override val historyEntryId: Int?,
) : AbstractQueueItem() {

    override val identifier: ContentId
        get() = song.songId

    override val title: String
        get() = song.title

    override val details: String
        get() = song.artist.name

    /**
     * Uses the same scheme as quiz items with a "song-" prefix, so id 7 gives "song-7".
     */
    override fun getStorageKey(): String {
        return ("song-".plus(
            id.toString()
        ))
    }

    // True when the song offers both a karaoke mod and a free-for-all battle mod.
    val isKaraokeFreeForAll: Boolean
        get() = song.mods?.let {
            // A null mod list gives false through the elvis operator. The two any checks can be
            // satisfied by different mods in the list.
            it.isNotEmpty()
                    && it.any { mod -> mod is SongMod.Karaoke }
                    && it.any { mod -> mod is SongMod.Battle.FreeForAll }
        } ?: false

    fun getSelectedMod(): SongMod {
        // Uses the play mode id from the options when it is set, and otherwise the default mod's
        // own id.
        val selectedId = songOptions.playModeId ?: song.defaultMod.modId
        // If no mod on the song matches the id, the method returns the default mod instead, so it
        // always returns a mod.
        return song.getModById(selectedId) ?: song.defaultMod
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "QueueSongItem(id=$id, song=$song, songOptions=$songOptions, position=$position, origin=$origin, historyEntryId=$historyEntryId)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        song.writeToParcel(parcel, flags)
        songOptions.writeToParcel(parcel, flags)
        parcel.writeInt(position)
        parcel.writeParcelable(origin, flags)
        // Uses the same 0/1 presence flag as quiz items, written before the optional history entry
        // id.
        if (historyEntryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historyEntryId)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QueueSongItem> = QueueSongItemCreator()
    }
}
