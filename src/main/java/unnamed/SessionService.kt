package unnamed

import com.syvitro.kfandroid.core.session.XmlForgotPassword
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Account and session calls of SessionManager: createAccount posts to the account creation
 * endpoint (as core.session.SessionService does), fetchSessionInfo reads the current session of
 * the platform again.
 */
internal interface SessionService {
    @POST("api/user/create.php")
    @FormUrlEncoded
    suspend fun createAccount(
        @Field("email") email: String,
        @Field("pwd") password: String
    ): ApiStatus

    @GET("api/session/info.php")
    suspend fun fetchSessionInfo(@Query("client") platform: String): XmlSessionResponse

    // As core.session.SessionService.resetPassword: asks the backend to mail a password reset.
    @GET("api/misc/password.php")
    suspend fun resetPassword(@Query("login") login: String): XmlForgotPassword
}
