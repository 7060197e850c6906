/*
 * Keeps a bounds shape and builds a path from it only when ShapeChecks does not call it simple.
 * Equality and hashing use bounds alone, and createSession copies its four edges into a
 * TextStyleSpec.
 */
package unnamed

class ViewBoundsNode(
    val bounds: BoundsShape
) : AppHelpers() {

    val shadow: PathWrapper? = if (!ShapeChecks.isSimple(bounds)) {
        PathFactory.create().also { PathOps.addBounds(it, bounds) }
    } else {
        null
    }

    override fun hashCode(): Int {
        return bounds.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewBoundsNode) return false
        if (bounds == other.bounds) return true

        return false
    }

    override fun createSession() = TextStyleSpec(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
