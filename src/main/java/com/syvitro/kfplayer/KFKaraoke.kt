/*
 * Holds a song's karaoke properties in native code: every getter and setter is external, so each
 * access calls a JNI function rather than a Kotlin field. @Keep stops the shrinker removing or
 * renaming the class.
 */
package com.syvitro.kfplayer

import androidx.annotation.Keep

@Keep
class KFKaraoke {
    var title : String
        external get
        external set
    var artist : String
        external get
        external set
    var legals: String
        external get
        external set
    var notifyPlayTime : Double
        external get
        external set
    var streamSize : Int
        external get
        external set
    var duration : Double
        external get
        external set
    var hasNoFade : Boolean
        external get
        external set
    var isVisible : Boolean
        external get
        external set
    var isPreview: Boolean
        external get
        external set
    var songId : Long
        external get
        external set
    var singer : String
        external get
        external set

    // readonly
    val hasVoiceA : Boolean
        external get
    val hasVoiceB : Boolean
        external get
    val hasChoirs : Boolean
        external get
    val hasInstrumental : Boolean
        external get
}
