package com.syvitro.kfengine

/**
 * Defines a highlight track
 * [type] type of track
 * [defaultName] default display name
 * [customName] (optional) name specific to this song. If none is provided, defaultName can be used instead
 * [activeColor] (optional) active color of the track
 */
data class KFEHighlightTrack(
    val type: Type,
    val defaultName: String,
    val customName: String?,
    val activeColor: Int?
) {
    /**
     * Each type carries a fixed integer value alongside its name, so reordering entries leaves the
     * mapped numbers unchanged.
     */
    enum class Type(val value: Int) {
        LeadA(0),
        LeadB(1),
        BackingVocals(2),
        WaitingMusic(3)
    }
}
