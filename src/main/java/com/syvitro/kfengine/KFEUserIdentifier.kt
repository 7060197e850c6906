/*
 * Identifies a user by type and by an optional numeric or string id.
 */
package com.syvitro.kfengine

data class KFEUserIdentifier(
    val type: Type,
    val uintId: Int?,
    val stringId: String?
) { enum class Type(val value: Int) {
    Undefined(0),
    Local(1),
    Remote(2),
    Dummy(3),
    AudioTrack(4);
} }
