/*
 * Tag carrying a url, with equality and hash based on url alone, so two instances with the same
 * url act as one map key.
 */
package unnamed

/**
 * Annotation that carries a [url].
 */
class UrlAnnotation(val url: String) : Tag {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlAnnotation) return false

        if (this.url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "UrlAnnotation(url=$url)"
    }
}
