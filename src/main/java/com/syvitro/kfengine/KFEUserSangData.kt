/*
 * Holds the data detected from a user's singing: a DetectedNotes block of start time, step and
 * Note entries, plus an int array of transients. Both this class and DetectedNotes override
 * equality and hashing, so every array inside them is compared by its elements.
 */
package com.syvitro.kfengine

data class KFEUserSangData(
    val detectedNotes: DetectedNotes,
    val detectedTransients: IntArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KFEUserSangData

        // This != calls DetectedNotes.equals below, so the nested notes array is also compared by
        // content rather than by reference.
        if (detectedNotes != other.detectedNotes) return false
        if (!detectedTransients.contentEquals(other.detectedTransients)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = detectedNotes.hashCode()
        // detectedNotes.hashCode already folds in the notes array's content hash, so equal sang
        // data always gives equal hashes.
        result = 31 * result + detectedTransients.contentHashCode()
        return result
    }

    data class DetectedNotes(
        val startTime: Int,
        val step: Int,
        val notes: Array<Note>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DetectedNotes

            if (startTime != other.startTime) return false
            if (step != other.step) return false
            if (!notes.contentEquals(other.notes)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = startTime.hashCode()
            result = 31 * result + step.hashCode()
            result = 31 * result + notes.contentHashCode()
            return result
        }

        /**
         * Note is a plain data class with only ints, so contentEquals on the notes array compares
         * number and count field by field.
         */
        data class Note(
            val number: Int,
            val count: Int
        )
    }
}
