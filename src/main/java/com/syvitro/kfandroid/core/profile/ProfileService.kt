/*
 * Retrofit interface: one call fetches the profile as XmlProfile, the other posts an update
 * answered by XmlResponse.
 */
package com.syvitro.kfandroid.core.profile

import com.syvitro.kfandroid.core.utils.XmlResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ProfileService {
    @GET("api/user/profile.php")
    fun getUserProfile(): Deferred<XmlProfile>

    /**
     * Each call sends one field name and its value as form-encoded parameters.
     */
    @POST("api/user/update.php")
    @FormUrlEncoded
    fun updateUserField(@Field("field") field: String, @Field("value") value: String): Deferred<XmlResponse>
}
