package unnamed;

import com.syvitro.kfandroid.core.download.MediaRequestOriginEnum;
import com.syvitro.kfandroid.data.model.song.SongId;

public interface QuizSongApi {

    /**
     * Each request suspends through the trailing continuation; the result arrives as the response
     * type named in its bound.
     */
    @GET("quiz/question/request")
    Object requestQuizQuestion(
            @Query("ids") IdList ids,
            @Query("quiz_id") int quizId,
            @Query("offline") MediaRequestOriginEnum offline,
            Continuation<? super QuizQuestionResponse> continuation
    );

    @GET("quiz/interlude/request")
    Object requestQuizInterlude(
            @Query("id") int interludeId,
            Continuation<? super QuizInterludeResponse> continuation
    );

    /**
     * Takes an absolute URL instead of a path and streams the body, so the caller owns closing the
     * ResponseBody.
     */
    @StreamingRequest
    @GET
    Object requestUrl(
            @Url String url,
            Continuation<? super TaggedValue<ResponseBody>> continuation
    );

    @GET("song/request")
    Object requestSong(
            @Query("song") SongId songId,
            @Query("offline") MediaRequestOriginEnum origin,
            Continuation<? super SongResponse> continuation
    );

    @GET("community/request")
    Object requestCommunity(
            @Query("id") SongId communityId,
            Continuation<? super SongResponse> continuation
    );
}
