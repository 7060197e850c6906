/*
 * Identifies a song by id, by a Catalog or Community type, and by origin.
 */
package com.syvitro.kfengine

data class KFESongIdentifier(
    val id: Int,
    val type: Type,
    val origin: String
) { enum class Type(val value: Int) {
    Catalog(0),
    Community(1);
} }
