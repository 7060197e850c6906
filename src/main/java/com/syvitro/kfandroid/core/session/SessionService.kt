/*
 * Declares a Retrofit interface with three calls that open a session, create an account and
 * request a password reset, each returning a Deferred holding the parsed XML reply.
 */
package com.syvitro.kfandroid.core.session

import com.syvitro.kfandroid.core.utils.Format
import com.syvitro.kfandroid.core.utils.XmlResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * When opening a session, only the password goes in the form body, and the rest go in the URL
 * query; a null lastSession is left out of the URL.
 */
interface SessionService {
    /********
     * SessionManager
     */
    @POST("api/session/open.php")
    @FormUrlEncoded
    fun openSession(
        @Query("client") client: String,
        @Query("key") key: String,
        @Query("login") login: String,
        @Field("pwd") password: String,
        @Query("protocol") protocol: String = "1",
        @Query("client_version") clientVersion: String,
        @Query("os") os: String = OS,
        @Query("device") device: String = DEVICE,
        @Query("last_session") lastSession: String? = null,
        @Query("imgformat") imgformat: Format
    ): Deferred<XmlSessionResponse>


    /**
     * Both email and password go in the form body.
     */
    @POST("api/user/create.php")
    @FormUrlEncoded
    fun createAccount(
        @Field("email") email: String,
        @Field("pwd") password: String
    ): Deferred<XmlResponse>

    /**
     * The login is sent in the query string.
     */
    @GET("api/misc/password.php")
    fun resetPassword(@Query("login") login: String): Deferred<XmlForgotPassword>
}
