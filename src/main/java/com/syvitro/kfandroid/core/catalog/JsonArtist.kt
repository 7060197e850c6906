/*
 * Holds an artist record with a numeric id and a per-language name map.
 */
package com.syvitro.kfandroid.core.catalog

data class JsonArtist(
    val id: Long,
    val name: JsonTranslatable
)
