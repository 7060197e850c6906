package com.syvitro.kfandroid.data.model.song

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ListItem
import unnamed.Titled

/**
 * An artist.
 *
 * @property id The artist ID.
 * @property name The artist name.
 */
@Parcelize
data class KFArtist(
    val id: Int,
    val name: String
) : Parcelable, ListItem, Titled {
    /**
     * The title shown for an artist is its name, unchanged.
     */
    override val title: String
        get() = name

    /**
     * An artist has no secondary line, so the subtitle is always empty.
     */
    override val subtitle: String
        get() = ""
}
