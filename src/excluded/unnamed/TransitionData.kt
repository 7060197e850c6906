/*
 * Holds optional fade, slide and size-change specs, plus a hold flag and an effects map, and
 * compares instances by those five values. The scale argument is accepted but dropped, and both
 * scale and veil are reported as null.
 */
package unnamed

internal class TransitionData(
    val fade: FadeSpec? = null,
    val slide: SlideSpec? = null,
    val changeSize: ChangeSizeSpec? = null,
    // Not stored; scale is always reported as null.
    scale: ScaleSpec? = null,
    val hold: Boolean = false,
    val effectsMap: Map<*, *> = emptyMap<Any?, Any?>()
) {
    /**
     * Scale is not compared, so instances built with different scales are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionData) return false
        return fade == other.fade &&
                slide == other.slide &&
                changeSize == other.changeSize &&
                hold == other.hold &&
                effectsMap == other.effectsMap
    }

    override fun hashCode(): Int {
        var result = fade?.hashCode() ?: 0
        result = result * 31 + (slide?.hashCode() ?: 0)
        result = result * 31 + (changeSize?.hashCode() ?: 0)
        // scale and veil are always null
        result = result * 31 + 0
        result = result * 31 + 0
        result = result * 31 + hold.hashCode()
        result = result * 31 + effectsMap.hashCode()
        return result
    }

    override fun toString(): String =
        "TransitionData(fade=$fade, slide=$slide, changeSize=$changeSize, scale=null, veil=null, hold=$hold, effectsMap=$effectsMap)"
}
