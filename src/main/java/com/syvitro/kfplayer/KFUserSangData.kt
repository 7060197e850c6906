/*
 * Nests detected notes, each a number with a count, beside transient integers.
 */
package com.syvitro.kfplayer

/**
 * Generated equals and hashCode compare the array fields by reference, not contents.
 */
data class KFUserSangData(
    val detectedNotes: DetectedNotes,
    val detectedTransients: IntArray
) {

    data class DetectedNotes(
        val startTime: Int,
        val step: Int,
        val notes: Array<Note>
    ) {

        data class Note(
            val number: Int,
            val count: Int
        )
    }
}
