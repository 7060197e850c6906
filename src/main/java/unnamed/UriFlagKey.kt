/*
 * Key pairing a Uri with a flag: two keys are equal only when they share the same class and both
 * uri and enabled match, and hashCode mixes those same two fields.
 */
package unnamed

import android.net.Uri

class UriFlagKey(
    val enabled: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (this::class.java != other?.javaClass)
            return false

        other as UriFlagKey

        if (uri != other.uri)
            return false

        if (enabled != other.enabled)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
