/*
 * Pairs an s52 image vector with an integer of config flags and gives value equality, hashing and
 * a readable string over both fields.
 */
package unnamed

class ImageVectorEntry(
    val imageVector: s52,
    val configFlags: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ImageVectorEntry) {
            return false
        }

        return imageVector == other.imageVector &&
                configFlags == other.configFlags
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, so entries that are equal under equals produce equal hashes.
        var result = imageVector.hashCode()
        result = 31 * result + configFlags.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
}
