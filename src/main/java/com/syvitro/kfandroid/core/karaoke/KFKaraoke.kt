package com.syvitro.kfandroid.core.karaoke

import androidx.room.Embedded
import androidx.room.Ignore

data class KFKaraoke(
    @Embedded
    val song: Song,

    @Embedded
    var mutable: MutableKaraoke? = null,
) {

    /**
     * Copied from song once at construction and ignored by Room, so it never changes after that.
     */
    @Ignore
    val id = song.id

    // MANUAL FIELDS.
    // These fields are @Ignore to be set manually on instantiation (e.g. from search).

    // origin is the search term -or source- you used to find that karaoke.
    @Ignore
    private var mOrigin: String? = null
    /**
     * With no origin set, this falls back to the name of Origin.search.
     */
    fun getOrigin() = mOrigin ?: Origin.search.name
    fun setOrigin(origin: Origin) = setOrigin(origin.name)
    /**
     * Returns this, so a call can be chained right after construction.
     */
    fun setOrigin(origin: String): KFKaraoke {
        mOrigin = origin
        return this
    }

    override fun toString() =  "$id - ${song.title} - ${song.artist}"
}
