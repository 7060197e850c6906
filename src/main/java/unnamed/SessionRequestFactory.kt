package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Opens a session on the server and returns its reply. id and pass identify the client, login and
 * password the user (empty for an anonymous session), sessionKey the session to continue and
 * uid the last user of this device.
 */
internal interface SessionRequestFactory {
    @POST("api/session/open.php")
    @FormUrlEncoded
    suspend fun getSession(
        @Query("client") id: String,
        @Query("key") pass: String,
        @Query("login") login: String = "",
        @Field("pwd") password: String = "",
        @Query("lang") locale: String,
        @Query("client_version") appVersion: String,
        @Query("device") deviceModel: String,
        @Query("device_name") deviceName: String,
        @Query("last_session") sessionKey: String? = null,
        @Query("device_id") deviceId: Int? = null,
        @Query("uid") uid: Int?,
        @Query("receipt") appstoreReceipt: String?,
        @Query("push_token") pushToken: String?,
        @Query("options") options: SessionRequestOptions? = null,
    ): XmlSessionResponse
}
