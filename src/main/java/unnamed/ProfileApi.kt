package unnamed

import com.syvitro.kfandroid.data.dto.XmlProfile
import com.syvitro.kfandroid.data.dto.XmlResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Account calls of ProfileManager (the suspending form of core.profile.ProfileService): the profile
 * read, single-field updates, account deletion and the logo preference.
 */
interface ProfileApi {
    @GET("api/user/profile.php")
    suspend fun fetchUserProfile(): XmlProfile

    @GET("api/user/delete.php")
    suspend fun deleteAccount(): XmlResponse

    @POST("api/user/update.php")
    @FormUrlEncoded
    suspend fun updateProfileField(@Field("field") field: String, @Field("value") value: String): XmlResponse

    @GET("api/session/logo.php")
    suspend fun saveLogoPreference(@Query("logo") logo: String): XmlResponse
}
