/*
 * Declares Retrofit calls for quizzes as suspending functions: a form-encoded POST to quiz/info
 * with an ids field, and a GET to quiz/list paged by limit and offset.
 */
package unnamed;

import com.syvitro.kfandroid.data.dto.XmlQuizInfoResponse;
import com.syvitro.kfandroid.data.dto.XmlQuizListResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuizSource {
    @POST("quiz/info")
    @FormUrlEncoded
    Object getQuizInfo(@Field("ids") JoinedList joinedList, Continuation<? super XmlQuizInfoResponse> continuation);

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so either paging
     * argument may be omitted.
     */
    @GET("quiz/list")
    Object getQuizList(@Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super XmlQuizListResponse> continuation);
}
