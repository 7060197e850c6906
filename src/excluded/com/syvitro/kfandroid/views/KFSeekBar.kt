/*
 * Wraps a Material Slider over a ProgressBar whose drawable paints lyrics, so the bar shows the
 * lyric layout and the played part while the slider takes touches. Positions cross into the
 * widgets in tenths: setProgress multiplies by 10 for both widgets, and user drags are divided by
 * 10 before they reach onSeekChange. Touch start and stop set isTracking and call the caller's
 * callbacks. The scale attribute is read in the constructors and is used only by the background
 * layer that setLyrics builds.
 */
package com.syvitro.kfandroid.views

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.slider.Slider
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.KfSeekBarBinding
import lyrics.LyricLine
import seekbar.LyricsDrawable

class KFSeekBar : FrameLayout {

    private val binding = KfSeekBarBinding.inflate(LayoutInflater.from(context), this)
    var onStartTrackingTouch: () -> Unit = {}
    var onStopTrackingTouch: () -> Unit = {}
    var onSeekChange: (progress: Float) -> Unit = {}
    var scale: Float = 1f
    var isTracking: Boolean = false
        private set

    constructor(context: Context) : super(context, null) {
        applyAttributes(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        applyAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        applyAttributes(attributeSet)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Zero for both default style arguments means no default style is applied, so only the XML
        // attributes supply values.
        val array = context?.theme?.obtainStyledAttributes(attrs, R.styleable.KFSeekBar, DEFAULT_INDEX, DEFAULT_INDEX)
        // The typed array is recycled once scale is read; scale is read once at construction, so setting
        // it later only affects subsequent setLyrics calls.
        scale= array?.getFloat(0, 1f) ?: 1f
        array?.recycle()
        binding.slider.addOnSliderTouchListener(object :
            Slider.OnSliderTouchListener {
            // isTracking is set before the callback runs, so the callback already sees it as true.
            override fun onStartTrackingTouch(slider: Slider) {
                isTracking = true
                onStartTrackingTouch.invoke()
            }

            // The callback runs before isTracking is cleared, so it still reads true inside
            // onStopTrackingTouch.
            override fun onStopTrackingTouch(slider: Slider) {
                onStopTrackingTouch.invoke()
                isTracking = false
            }
        })
        // Only user drags are reported: a value set by setProgress also fires this listener, but
        // with fromUser false. Example: dragging to 1234 reports 123.4.
        binding.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) onSeekChange(value / 10)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        binding.slider.isEnabled = enabled
        binding.progressBar.isEnabled = enabled
    }

    /**
     * Both layers draw the same lyrics. The background uses the background04 color at the
     * configured scale, and the progress layer uses white at scale 1. The ClipDrawable shows the
     * white layer from the start edge in proportion to the bar's level.
     */
    fun setLyrics(lyrics: Map<Int, List<LyricLine>>) {
        val background = LyricsDrawable(lyrics, ContextCompat.getColor(context, R.color.background04), scale)
        val progress = LyricsDrawable(lyrics, ContextCompat.getColor(context, R.color.white), 1f)
        val progressDrawable = LayerDrawable(
            arrayOf(background, ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL))
        )
        // These IDs let ProgressBar find which layer is the track and which one to clip by
        // progress.
        progressDrawable.setId(0, android.R.id.background)
        progressDrawable.setId(1, android.R.id.progress)
        binding.progressBar.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.progressBar.progressDrawable = progressDrawable
    }

    fun setProgress(progress: Float, duration: Float) {
        // Example: progress 12.34 and duration 200 give max 2000 and progress 123, because toInt
        // truncates.
        binding.progressBar.max = (duration * 10).toInt()
        binding.progressBar.progress = (progress * 10).toInt()
        // Slider rejects a range whose end does not exceed its start, so a zero duration gets
        // valueTo 1 instead of 0.
        binding.slider.valueTo = if (duration == 0f) 1f else duration * 10
        // Clamping stops a progress past the duration, or below valueFrom, from being rejected by
        // the slider. Progress 12.34 becomes 123.4 here, so the slider keeps the tenth that the
        // bar dropped.
        binding.slider.value = (progress * 10.0).toFloat().coerceIn(
            binding.slider.valueFrom,
            binding.slider.valueTo
        )
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
