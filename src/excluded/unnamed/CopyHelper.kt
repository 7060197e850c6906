/*
 * Builds a copy of an xw3 style in which only the set arguments replace the style's fields, and
 * returns the same instance when every set argument already matches. Ints use 0 to mean unset and
 * nullable references use null. fontSize counts as unset when its bits 32 through 39 are all zero.
 */
package unnamed

public object CopyHelper {

    /**
     * This matches the 0 that copyWith treats as an unset int argument.
     */
    const val noneValue: Int = 0

    @JvmField
    val packedDefaults: Long = iy5.c

    @JvmStatic
    public fun copyWith(
        style: xw3,
        textAlign: Int,
        textDirection: Int,
        fontSize: Long,
        fontFamily: vw5?,
        fontWeight: z14?,
        fontStyle: kt2?,
        baselineShift: Int,
        lineBreak: Int,
        textIndent: rx5?,
    ): xw3 {
        // Unset arguments (0, null, or a size without a unit type) leave the style's own value in place
        if ((textAlign == 0 || textAlign == style.a) && ((fontSize and 0xFF00000000L) == 0L || iy5.a(fontSize, style.c)) && (fontFamily == null || fontFamily == style.d) && (textDirection == 0 || textDirection == style.b) && (fontWeight == null || fontWeight == style.e) && (fontStyle == null || fontStyle == style.f) && (baselineShift == 0 || baselineShift == style.g) && (lineBreak == 0 || lineBreak == style.h) && (textIndent == null || textIndent == style.i)
        ) {
            // Returning the input instance avoids allocating a new style and keeps identity
            // comparisons with it true.
            return style
        }
        val fontSize2 = if ((fontSize and 0xFF00000000L) == 0L) style.c else fontSize
        val fontFamily2 = if (fontFamily == null) style.d else fontFamily
        val textAlign2 = if (textAlign == 0) style.a else textAlign
        val textDirection2 = if (textDirection == 0) style.b else textDirection
        // This is equivalent to fontWeight ?: style.e: a null argument keeps the style's weight,
        // even when that weight is null too.
        val fontWeight2 = if (style.e != null && fontWeight == null) style.e else fontWeight
        val fontStyle2 = if (fontStyle == null) style.f else fontStyle
        val baselineShift2 = if (baselineShift == 0) style.g else baselineShift
        val lineBreak2 = if (lineBreak == 0) style.h else lineBreak
        val textIndent2 = if (textIndent == null) style.i else textIndent
        return xw3(
            textAlign2,
            textDirection2,
            fontSize2,
            fontFamily2,
            fontWeight2,
            fontStyle2,
            baselineShift2,
            lineBreak2,
            textIndent2
        )
    }

}
