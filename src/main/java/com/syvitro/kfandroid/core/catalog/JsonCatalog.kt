/*
 * Holds a catalog that maps string keys to song records.
 */
package com.syvitro.kfandroid.core.catalog

data class JsonCatalog(
    val songs: Map<String, JsonSong>
)
