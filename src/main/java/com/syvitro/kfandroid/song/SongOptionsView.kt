/*
 * A reusable row that shows an icon, a title and a value, inflated into itself. Layout attributes
 * may supply the icon and title, and callers set the title and value at runtime. Any value is
 * shown in a neutral color when it is zero and in the accent color otherwise.
 */
package com.syvitro.kfandroid.song

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.SongOptionsSectionBinding
import unnamed.accentColor

class SongOptionsView : FrameLayout {

    /**
     * Initialized before any constructor body runs, so readAttributes can already write into its
     * views.
     */
    private val binding = SongOptionsSectionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This constructor skips readAttributes, so no icon or title comes from XML.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context?.theme?.obtainStyledAttributes(attrs, R.styleable.SongOptionsView, 0, 0)?.apply {
            try {
                getDrawable(R.styleable.SongOptionsView_sov_image)?.also {
                    binding.iconView.setImageDrawable(it)
                }
                getString(R.styleable.SongOptionsView_sov_text)?.also {
                    binding.titleView.text = it
                }
            } finally {
                // Recycled in finally, so the typed array is released even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    fun setTitle(title: String) {
        binding.titleView.text = title
    }

    fun setValueInt(value: Int) {
        binding.valueView.apply {
            // For example 3 gives "+3", -2 gives "-2" and 0 gives "0".
            text = if (value > 0) "+$value" else value.toString()
            setColor(value)
        }
    }

    fun setValuePercent(value: Int, printSignIfPostive: Boolean = false) {
        binding.valueView.apply {
            // With the flag, 10 gives "+10%"; without it, 10 gives "10%". Negative values carry
            // their own minus sign either way.
            text = ((if (printSignIfPostive) if (value > 0) "+$value" else value.toString() else value.toString()) + "%")
            setColor(value)
        }
    }

    companion object {
        private fun TextView.setColor(value: Int) {
            // Only zero is neutral; positive and negative values both get the accent color.
            setTextColor(when (value) {
                0    -> context.getColor(R.color.neutral01)
                else -> context.accentColor()
            })
        }
    }
}
