/*
 * A Retrofit endpoint that returns the XML search response as a Deferred, which
 * SearchManager.search awaits.
 */
package com.syvitro.kfandroid.core.search

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface SearchService {
    @GET("api/search/list.php")
    fun search(@Query("query") query: String): Deferred<XmlSearchResult>
}
