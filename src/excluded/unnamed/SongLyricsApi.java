package unnamed;

import com.syvitro.kfandroid.data.model.song.SongId;

/**
 * Both calls suspend and return a LyricsResponse; they differ only in path and query key.
 */
public interface SongLyricsApi {
    @GetPath("song/lyrics")
    Object fetchSongLyrics(@QueryValue("song") SongId songId, SuspendContinuation<? super LyricsResponse> continuation);

    /**
     * Here the song id goes under the query key "id", not "song".
     */
    @GetPath("community/lyrics")
    Object fetchCommunityLyrics(@QueryValue("id") SongId songId, SuspendContinuation<? super LyricsResponse> continuation);
}
