/*
 * Wraps a Drawable as an Image2 that draws straight onto a Canvas, reports the drawable's size and
 * is never shareable. Equality and hashing use only the wrapped drawable, so two wrappers of the
 * same drawable are equal.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

internal class DrawableImage(val drawable: Drawable) : Image2 {
    override fun width(): Int = DrawableDimensions.width(drawable)
    override fun height(): Int = DrawableDimensions.height(drawable)
    override fun isShareable(): Boolean = false

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun getSize(): Long {
        // Estimates memory at four bytes per pixel, computed in Long. For example, a 100x50
        // drawable gives 20,000. A negative product is reported as 0.
        val size = DrawableDimensions.height(drawable) * 4L * DrawableDimensions.width(drawable)
        return if (size < 0L) 0L else size
    }

    override fun equals(other: Any?): Boolean = other is DrawableImage && this.drawable == other.drawable
    override fun hashCode(): Int = drawable.hashCode() * 31 + false.hashCode()
    override fun toString(): String = "DrawableImage(drawable=$drawable, shareable=${false})"
}
