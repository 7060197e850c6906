package com.syvitro.kfandroid.data.model.song

import android.os.Parcelable
import com.syvitro.kfandroid.data.model.base.Image
import kotlinx.parcelize.Parcelize
import unnamed.ListItem
import unnamed.Titled

/**
 * A song, with only a small amount of data.
 *
 * @property id The song ID.
 * @property title The song title.
 * @property artist The song artist.
 * @property image The song image.
 */
@Parcelize
data class RestrictedSong(
    val id: Int,
    override val title: String,
    val artist: String,
    val image: Image
) : Parcelable, ListItem, Titled {
    /**
     * The subtitle shows the artist name, which here is a plain string rather than a KFArtist.
     */
    override val subtitle: String
        get() = artist
}
