/*
 * Wraps one search hit of any kind in a single object. Each secondary constructor fills one
 * payload field, leaves the others null and sets type to match, so readers branch on type to know
 * which field holds the data.
 */
package com.syvitro.kfandroid.data.model.search

import com.syvitro.kfandroid.data.model.karaoke.KFArtist
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.RestrictedSong
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.search.Suggestion

class SearchResult {
    val karaoke: Karaoke?
    val communityKaraoke: Karaoke?
    val artist: KFArtist?
    val suggestion: Suggestion?
    val playlist: Playlist?
    val restrictedSong: RestrictedSong?
    val type: SearchResultTypeEnum

    /**
     * type has no default and must always be passed. ARTIST and RESTRICTED results can only be
     * built here, by passing artist or restrictedSong.
     */
    constructor(karaoke: Karaoke? = null, communityKaraoke: Karaoke? = null, artist: KFArtist? = null, playlist: Playlist? = null, suggestion: Suggestion? = null, restrictedSong: RestrictedSong? = null, type: SearchResultTypeEnum) {
        this.karaoke = karaoke
        this.communityKaraoke = communityKaraoke
        this.artist = artist
        this.playlist = playlist
        this.suggestion = suggestion
        this.restrictedSong = restrictedSong
        this.type = type
    }

    /**
     * isKit() picks the slot: a kit goes to karaoke with KARAOKE, anything else to
     * communityKaraoke with COMMUNITY, so exactly one of the two is non-null.
     */
    constructor(karaokeParam: Karaoke) : this(if (karaokeParam.isKit()) karaokeParam else null, if (!karaokeParam.isKit()) karaokeParam else null, null, null, null, null,
            if (karaokeParam.isKit()) SearchResultTypeEnum.KARAOKE else SearchResultTypeEnum.COMMUNITY)

    constructor(playlist: Playlist) : this(null, null, null, playlist, null, null, SearchResultTypeEnum.PLAYLIST)

    constructor(suggestion: Suggestion) : this(null, null, null, null, suggestion, null, SearchResultTypeEnum.SUGGESTION)

    enum class SearchResultTypeEnum {
        KARAOKE, COMMUNITY, ARTIST, PLAYLIST, SUGGESTION, RESTRICTED
    }
}
