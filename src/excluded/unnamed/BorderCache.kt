/*
 * Holds four mutable, nullable drawing objects, all null until assigned, and gives the holder
 * value-style equality, hashing and a text form over exactly those four fields, so two caches with
 * equal contents compare equal.
 */
package unnamed

internal class BorderCache {
    var imageBitmap: ImageBitmap? = null
    var canvas: Canvas? = null
    var canvasDrawScope: CanvasDrawScope? = null
    var borderPath: PathWrapper? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderCache) return false

        if (imageBitmap != other.imageBitmap) return false
        if (canvas != other.canvas) return false
        if (canvasDrawScope != other.canvasDrawScope) return false
        if (borderPath != other.borderPath) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, a null field adding 0, so a cache
     * with all four null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = imageBitmap?.hashCode() ?: 0
        result = 31 * result + (canvas?.hashCode() ?: 0)
        result = 31 * result + (canvasDrawScope?.hashCode() ?: 0)
        result = 31 * result + (borderPath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BorderCache(imageBitmap=$imageBitmap, canvas=$canvas, canvasDrawScope=$canvasDrawScope, borderPath=$borderPath)"
    }


}
