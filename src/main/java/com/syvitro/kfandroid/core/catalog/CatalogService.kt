package com.syvitro.kfandroid.core.catalog

import com.syvitro.kfandroid.core.utils.Format
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Both calls return Deferred, so callers must await them inside a coroutine. download takes an
 * absolute URL and streams the body, so the caller must read and close it.
 */
interface CatalogService {
    
    /**
     * Retrieve the catalog files for the given image format
     */
    @GET("api/session/getfiles.php")
    fun getFiles(@Query("imgformat") format: Format) : Deferred<XmlFiles>
    
    /**
     * Download a file from the given URL
     */
    @GET
    @Streaming
    fun download(@Url fileUrl: String) : Deferred<Response<ResponseBody>>

}
