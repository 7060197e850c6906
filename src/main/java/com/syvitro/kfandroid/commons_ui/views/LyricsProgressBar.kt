/*
 * A progress bar whose track and fill are both drawn from a lyrics interval map. setLyrics stacks
 * two drawables: a background layer and a fill layer clipped horizontally from the start edge. The
 * bar's progress level sets how much of the fill shows. setProgress turns seconds into tenths so
 * that fractional times still move the bar.
 */
package com.syvitro.kfandroid.commons_ui.views

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import com.syvitro.kfandroid.R
import unnamed.Interval
import unnamed.LyricsDrawable
import unnamed.ViewUtils

class LyricsProgressBar : ProgressBar {

    constructor(context: Context) : super(context, null)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)

    fun setLyrics(lyrics: Map<Int, List<Interval>>, height: Float = 1f) {
        val backgroundDrawable = LyricsDrawable(
            lyrics,
            context.getColor(R.color.background04),
            ViewUtils.resolveColor(R.color.brandPrimary, context),
            height
        )

        val progressDrawable = LyricsDrawable(
            lyrics,
            context.getColor(R.color.white),
            ViewUtils.resolveColor(R.color.brandPrimary, context),
            height
        )

        // The second layer is wrapped in a ClipDrawable, so only the left part, in proportion to
        // its level, is drawn.
        val lyricsDrawable = LayerDrawable(
            arrayOf<Drawable>(
                backgroundDrawable,
                ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
            )
        )

        // ProgressBar finds its track and fill layers by these standard ids and sets the level of
        // the progress layer.
        lyricsDrawable.setId(0, android.R.id.background)
        lyricsDrawable.setId(1, android.R.id.progress)

        View.LAYER_TYPE_HARDWARE.also {
            setLayerType(it, null)
        }

        this.progressDrawable = lyricsDrawable
    }

    fun setProgress(newProgressInSeconds: Float, maxInSeconds: Float) {
        // Zero progress returns early without changing max, unless max is also zero; in that case
        // max is set to 1 rather than left at zero.
        if (newProgressInSeconds == 0f) {
            progress = 0
            if (maxInSeconds == 0f) {
                max = 1
            }
            return
        }

        // Transform our values to tenth of seconds
        val max = (maxInSeconds * 10).toInt()
        // Both values are truncated toward zero, so 12.34 s of 180 s becomes 123 of 1800.
        val progress = (newProgressInSeconds * 10).toInt()

        this.max = max
        setProgress(progress, true)
    }
}
