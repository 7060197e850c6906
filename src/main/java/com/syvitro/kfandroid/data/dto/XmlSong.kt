/*
 * Maps a "song" XML element with Simple XML into the app's karaoke models. All roots are
 * non-strict, so unknown attributes and elements are ignored, but fields without required=false
 * must be present or parsing fails. toSong, toSongTracks and collectNotes read the parsed fields.
 * Track and note ids both come from XmlTrack.buildTrackId with the track type as channel, so each
 * note's track id matches its track's id.
 */
package com.syvitro.kfandroid.data.dto

import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.data.model.karaoke.KFArtist
import com.syvitro.kfandroid.data.model.karaoke.Song
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.karaoke.SongTrack
import com.syvitro.kfandroid.data.model.karaoke.SongTrackNote
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "song", strict = false)
class XmlSong {
    @field:Attribute
    var id: Long = 0
        private set

    @field:Attribute(name = "len")
    var duration: Int = 0
        private set

    @field:Attribute
    var meta: String = ""
        private set

    @field:Element
    var title: String = ""
        private set

    @field:Element(name = "keys")
    var key: String = ""
        private set

    @field:Attribute(name = "free", required = false)
    var free: Boolean = false
        private set

    @field:Attribute(name = "explicit_lyrics", required = false)
    var explicit: Boolean = false
        private set

    @field:Element
    var year: Int = 0
        private set

    @field:Element
    var artist: XmlSongArtist = XmlSongArtist()
        private set

    @field:ElementList(name = "legal")
    var legals: MutableList<XmlSongArtist> = mutableListOf()
        private set

    @field:Element(name = "author", required = false)
    var author: String = ""
        private set

    @field:ElementList
    var tracks: MutableList<XmlTrack> = mutableListOf()
        private set

    @field:Element
    var image: XmlImageInfo = XmlImageInfo()
        private set

    /**
     * The song's modes (its "mods" element); absent gives none.
     */
    @field:ElementList(name = "mods", required = false)
    var formats: MutableList<XmlMod> = mutableListOf()
        private set

    /**
     * Whether the song has lyrics ("1"); absent reads as none.
     */
    @field:Attribute(name = "lyrics", required = false)
    var lyrics: Boolean = false
        private set

    /**
     * Legal holders are joined by commas; for example, the names "A" and "B" give "A,B", and no
     * legal entries give an empty string.
     */
    fun toSong(format: Format) = Song(
        id,
        format,
        title,
        meta,
        KFArtist(artist.id, artist.name),
        legals.joinToString(separator = ",") { it.name },
        key,
        year,
        duration,
        free,
        explicit,
        Image(image.id),
        null,
        4
    )

    /**
     * Skips tracks of type "ins" and always keys tracks with Format.kit, whatever format toSong
     * was given.
     */
    fun toSongTracks() = tracks.filterNot { it.type == "ins" }.map { it.toSongTrack(SongId(Format.kit, id)) }

    /**
     * Returns one note list per track, in track order, and unlike toSongTracks it keeps "ins"
     * tracks.
     */
    fun collectNotes() = tracks.map { it.toNotes(id, it.type) } as ArrayList<ArrayList<SongTrackNote>>

    @Root(name = "note", strict = false)
    class XmlNote {
        @field:Attribute
        var midi: Int = 0
            private set

        @field:Attribute
        var duration: Int = 0
            private set

        fun toSongTrackNote(trackId: String) = SongTrackNote(
            null,
            trackId,
            midi,
            duration
        )
    }

    @Root(strict = false)
    class XmlSongArtist {
        @field:Attribute
        var id: Long = 0
            private set

        /**
         * The name is the element's text content, while id comes from its attribute.
         */
        @field:Text
        var name: String = ""
            private set
    }

    @Root(strict = false)
    class XmlTrack {
        @field:Attribute
        var type: String = ""
            private set

        @field:Attribute
        var file: String = ""
            private set

        @field:Attribute(required = false)
        var caption: String? = null
            private set

        /**
         * The XML attribute "active" is stored here as color.
         */
        @field:Attribute(name = "active", required = false)
        var color: String? = null
            private set

        /**
         * An absent index reads as 0, so two tracks of the same type with no index get the same
         * id.
         */
        @field:Attribute(required = false)
        var index: Int = 0
            private set

        @field:ElementList(required = false)
        var notes: MutableList<XmlNote> = mutableListOf()
            private set

        /**
         * For example, song 42, channel "voc" and index 1 give "42_voc_1".
         */
        fun buildTrackId(songId: Long, channel: String) = "${songId}_${channel}_$index"

        fun toSongTrack(songId: SongId): SongTrack {
            val trackId = buildTrackId(songId.number, this.type)
            // Empty captions and colors are passed on as null, the same as absent ones.
            return SongTrack(
                trackId,
                songId,
                type,
                file,
                if(!caption.isNullOrEmpty()) caption else null,
                index,
                if(!color.isNullOrEmpty()) color else null
            )
        }

        fun toNotes(songId: Long, channel: String) = notes.map { it.toSongTrackNote(buildTrackId(songId, channel)) }
    }

    /**
     * A mode of the song (a "mod" entry): its id, type and sub type (SongModType and SongModSubType
     * values), whether it is the song's default (1) and its caption.
     */
    @Root(name = "mod", strict = false)
    class XmlMod {
        @field:Attribute
        var id: Int = 0
            private set

        @field:Attribute
        var type: String = ""
            private set

        @field:Attribute(name = "subtype")
        var subType: String = ""
            private set

        /**
         * Nullable, so an absent attribute stays null rather than 0.
         */
        @field:Attribute(name = "default", required = false)
        var default: Int? = null
            private set

        /**
         * Optional text content; an empty element leaves the caption null.
         */
        @field:Text(required = false)
        var caption: String? = null
            private set
    }

    @Root(strict = false)
    class XmlImageInfo {
        /**
         * Passed as is to Image in toSong.
         */
        @field:Attribute
        var id: String = ""
            private set
    }
}
