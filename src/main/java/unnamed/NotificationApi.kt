package unnamed

import com.syvitro.kfandroid.core.utils.XmlResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The notify calls of NotificationManager: the engine names the endpoint itself (for example
 * api/song/notify.php) with its query, and the plays stored offline go out in one form field.
 */
interface NotificationApi {
    /**
     * A null value in [data] makes Retrofit throw before the request is sent.
     */
    @GET
    suspend fun sendNotification(@Url path: String, @QueryMap data: Map<String, @JvmSuppressWildcards Any?>): XmlResponse

    /**
     * Posted as a form body so the joined play list is not limited by URL length.
     */
    @FormUrlEncoded
    @POST("api/session/offlinenotify.php")
    suspend fun sendOfflineNotifications(@Field("plays") plays: String): XmlResponse
}
