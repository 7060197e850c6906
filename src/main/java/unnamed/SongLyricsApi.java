/*
 * Retrofit interface with two suspending GET calls that return an XmlLyricsResponse for a song id:
 * song/lyrics takes the id as parameter song, and community/lyrics takes it as parameter id.
 */
package unnamed;

import com.syvitro.kfandroid.data.dto.XmlLyricsResponse;
import com.syvitro.kfandroid.data.model.song.SongId;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SongLyricsApi {
    @GET("song/lyrics")
    Object fetchSongLyrics(@Query("song") SongId songId, Continuation<? super XmlLyricsResponse> continuation);

    @GET("community/lyrics")
    Object fetchCommunityLyrics(@Query("id") SongId songId, Continuation<? super XmlLyricsResponse> continuation);
}
