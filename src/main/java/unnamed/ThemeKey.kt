/*
 * Pairs a theme with a resource id as a key; two keys are equal only when both parts are equal,
 * and the hash combines them with a multiplier of 31.
 */
package unnamed

import android.content.res.Resources

class ThemeKey(
    private val theme: Resources.Theme,
    private val resourceId: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeKey) return false

        if (theme != other.theme) return false
        return resourceId == other.resourceId
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + resourceId.hashCode()
        return result
    }

    override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}
