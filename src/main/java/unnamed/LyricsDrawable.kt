package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Draws the sung parts of a song as bars along its timeline: one lane per key of [lyrics] (in key
 * order), each interval a bar from its start to its end, given as fractions of the song. Plain
 * intervals take [color]; intervals that carry a colour of their own (highlighted ones) take
 * [highlightColor]. The bars fill [height] of the lane height, centred.
 */
class LyricsDrawable(
    private val lyrics: Map<Int, List<Interval>>,
    private val color: Int,
    private val highlightColor: Int,
    private val height: Float,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun draw(canvas: Canvas) {
        val lanes = lyrics.keys.sorted()
        if (lanes.isEmpty()) return
        val area = bounds
        val laneHeight = area.height().toFloat() / lanes.size
        val barHeight = laneHeight * height
        lanes.forEachIndexed { lane, key ->
            val top = area.top + lane * laneHeight + (laneHeight - barHeight) / 2
            val radius = barHeight / 2
            for (interval in lyrics[key].orEmpty()) {
                paint.color = if (interval.color != null) highlightColor else color
                val left = area.left + interval.start.coerceIn(0f, 1f) * area.width()
                val right = area.left + interval.end.coerceIn(0f, 1f) * area.width()
                if (right > left) {
                    canvas.drawRoundRect(left, top, right, top + barHeight, radius, radius, paint)
                }
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
