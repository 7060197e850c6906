/*
 * Identifies media by a numeric id, a type and an origin string.
 */
package com.syvitro.kfplayer

data class KFMediaIdentifier(
    val id: Long,
    val type: KFMediaType,
    val origin: String
)
