/*
 * Text span that reserves a leading margin and, on the line where the span starts, draws a filled
 * rounded shape sized from the two indents. The start padding is the first-line indent plus text
 * padding, and a margin is reserved only when the rounded margin padding falls short of it.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import kotlin.math.abs

class HangingIndentSpan(
    private val firstLineIndent: Float,
    private val restIndent: Float,
    textPadding: Float,
    density: Density,
    marginPadding: Float
) : LeadingMarginSpan {
    private val startPadding = roundToNearestInt(firstLineIndent + textPadding)
    private val endPadding = roundToNearestInt(marginPadding) - startPadding
    /**
     * Example, with whole-number inputs that round to themselves: indent 8 and text padding 4 give
     * start padding 12; margin padding 5 gives -7, so the margin is 7, while margin padding 20
     * gives 8 and no margin.
     */
    override fun getLeadingMargin(first: Boolean) = if (endPadding >= 0) 0 else abs(endPadding)
    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?,
        x: Int,
        dir: Int, top: Int, baseline: Int,
        bottom: Int, text: CharSequence,
        start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        // Nothing is drawn without a canvas; the shape is centred vertically on the line.
        if (canvas != null) {
            val drawY = (top + bottom) / 2.0f
            val newX = x - startPadding
            // x is shifted left by the start padding and clamped so the drawing position is never
            // negative.
            val drawX = if (newX < 0) 0 else newX
            // The cast requires Spanned text and throws otherwise; only the line where this span
            // begins is drawn on.
            if ((text as Spanned).getSpanStart(this) == start && paint != null) {
                // The paint's style is saved, forced to fill for the drawing and restored
                // afterwards, leaving the caller's paint as it was.
                val style = paint.style
                paint.style = Paint.Style.FILL
                val drawer = CanvasRoundedRectDrawer(this, Size(firstLineIndent, restIndent), dir, canvas, paint, drawX, drawY)
                val alpha = Float.NaN
                var previousAlpha: Int? = null
                // The alpha is only applied when it is a number
                if (!alpha.isNaN()) {
                    previousAlpha = paint.alpha
                    paint.alpha = Math.rint(alpha.toDouble()).toFloat().toInt()
                }
                drawer.invoke()
                if (previousAlpha != null) {
                    paint.alpha = previousAlpha
                }
                paint.style = style
            }
        }
    }
}
