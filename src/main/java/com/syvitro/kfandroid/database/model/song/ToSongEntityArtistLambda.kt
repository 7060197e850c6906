/*
 * Maps an XmlSongArtist to its name, as a reusable singleton function object.
 */
package com.syvitro.kfandroid.database.model.song

import com.syvitro.kfandroid.data.dto.XmlSong

internal object ToSongEntityArtistLambda : (XmlSong.XmlSongArtist) -> String {
    override fun invoke(artist: XmlSong.XmlSongArtist): String = artist.name
}
