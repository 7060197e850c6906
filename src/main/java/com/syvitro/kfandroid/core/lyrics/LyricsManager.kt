/*
 * Fetches a song's lyric text through the lyrics API, choosing the call by the song's format, and
 * wraps the text with the song in a Lyrics value.
 */
package com.syvitro.kfandroid.core.lyrics

import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import unnamed.Lyrics
import unnamed.SongLyricsApi

class LyricsManager(val repository: SongLyricsApi) {

    /** Returns the lyrics, or null. */
    suspend fun requestLyrics(song: Song): Lyrics? {
        val format: Format = song.format
        val songId: SongId = song.songId
        val lyricText: String = when (format) {
            // Community songs are requested only if their lyrics flag is true, and formats other
            // than community and kit return null without a request.
            Format.community -> if (song.lyrics) {
                repository.fetchCommunityLyrics(songId).lyrics
            } else {
                return null
            }

            Format.kit -> repository.fetchSongLyrics(songId).lyrics
            else -> return null
        }
        return Lyrics(song, lyricText)
    }
}
