/*
 * Sends a "search" event directly, carrying the query unchanged under "search_term".
 */
package com.syvitro.kfandroid.core.analytics

class Search(query: String) : Event(
    id = "search",
    params = mapOf("search_term" to query),
)
