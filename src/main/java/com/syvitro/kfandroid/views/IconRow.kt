/*
 * Compound row view that inflates a generated binding into itself and styles its icon and label
 * from XML attributes. Every constructor sets binding before calling applyAttributes, which reads
 * it. Both colors are applied as tints, so the icon view keeps its own drawables and only their
 * color changes.
 */
package com.syvitro.kfandroid.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.IconRowBinding

class IconRow : FrameLayout {
    val binding: IconRowBinding

    constructor(context: Context) : super(context, null) {
        val inflater = LayoutInflater.from(context)
        binding = IconRowBinding.inflate(inflater, this)
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = IconRowBinding.inflate(inflater, this)
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = LayoutInflater.from(context)
        binding = IconRowBinding.inflate(inflater, this)
        applyAttributes(attrs)
    }

    /**
     * Both colors are wrapped in single-color ColorStateLists, so they apply in every view state.
     * Defaults are R.color.label for the background and R.color.white for the icon tint; an absent
     * icon or label yields no image and empty text. The TypedArray is recycled in finally even if
     * a getter throws.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.IconRow, 0, 0
        )?.apply {
            try {
                val backgroundColor =
                    getColor(R.styleable.IconRow_iconRowBackgroundColor, ContextCompat.getColor(getContext(), R.color.label))
                val iconTint =
                    getColor(R.styleable.IconRow_iconRowIconTint, ContextCompat.getColor(getContext(), R.color.white))
                val icon = getDrawable(R.styleable.IconRow_iconRowIcon)
                val description = getString(R.styleable.IconRow_iconRowLabel)
                binding.icon.setImageDrawable(icon)
                binding.icon.imageTintList = ColorStateList.valueOf(iconTint)
                // Tints the icon's existing background drawable rather than replacing it; if the
                // icon view has no background, this has no visible effect.
                binding.icon.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                binding.label.text = description
            } finally {
                recycle()
            }
        }

    }

    /**
     * Forwards to binding.container, so a listener set on the row is attached to that child, not
     * to this FrameLayout.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.container.setOnClickListener(listener)
    }
}
