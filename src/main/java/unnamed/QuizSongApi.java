/*
 * Declares Retrofit GET endpoints for quiz questions, quiz interludes, songs, community songs and
 * arbitrary URLs, each taking a Continuation for suspend-style use. Each @Query string is the
 * parameter name sent on the wire, so renaming one changes the request.
 */
package unnamed;

import com.syvitro.kfandroid.core.download.MediaRequestOriginEnum;
import com.syvitro.kfandroid.data.dto.XmlQuizQuestionMetaListResponse;
import com.syvitro.kfandroid.data.dto.XmlSongMetaResponse;
import com.syvitro.kfandroid.data.model.song.SongId;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface QuizSongApi {

    @GET("quiz/question/request")
    Object requestQuizQuestion(
            @Query("ids") IdList ids,
            @Query("quiz_id") int quizId,
            @Query("offline") MediaRequestOriginEnum offline,
            Continuation<? super XmlQuizQuestionMetaListResponse> continuation
    );

    @GET("quiz/interlude/request")
    Object requestQuizInterlude(
            @Query("id") int interludeId,
            Continuation<? super QuizInterludeResponse> continuation
    );

    @Streaming
    @GET
    Object requestUrl(
            @Url String url,
            Continuation<? super Response<ResponseBody>> continuation
    );

    @GET("song/request")
    Object requestSong(
            @Query("song") SongId songId,
            @Query("offline") MediaRequestOriginEnum origin,
            Continuation<? super XmlSongMetaResponse> continuation
    );

    @GET("community/request")
    Object requestCommunity(
            @Query("id") SongId communityId,
            Continuation<? super XmlSongMetaResponse> continuation
    );
}
