/*
 * Compound view that inflates a generated layout binding into itself and fills its icon, icon
 * background color and label from XML attributes. Each constructor inflates first and then calls
 * applyAttributes, which needs binding to be set. Clicks are routed to the inner container rather
 * than to this view.
 */
package com.syvitro.kfandroid.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.EmphasizedIconButtonBinding

class EmphasizedIconButton : FrameLayout {
    val binding: EmphasizedIconButtonBinding

    constructor(context: Context) : super(context, null) {
        val inflater = LayoutInflater.from(context)
        binding = EmphasizedIconButtonBinding.inflate(inflater, this)
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = EmphasizedIconButtonBinding.inflate(inflater, this)
        applyAttributes(attrs)
    }

    /**
     * defStyle reaches only FrameLayout; applyAttributes passes 0 for both default style
     * arguments, so the custom attributes come from attrs and the theme alone.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = LayoutInflater.from(context)
        binding = EmphasizedIconButtonBinding.inflate(inflater, this)
        applyAttributes(attrs)
    }

    /**
     * Missing attributes fall back to R.color.label for the background and null for icon and
     * label, which clears the image and shows empty text. setBackgroundColor replaces a non-color
     * background drawable with a plain color. The TypedArray is recycled in finally even if a
     * getter throws.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.EmphasizedIconButton, 0, 0
        )?.apply {
            try {
                val backgroundColor =
                    getColor(R.styleable.EmphasizedIconButton_emphasizedBackgroundColor, ContextCompat.getColor(getContext(), R.color.label))
                val icon = getDrawable(R.styleable.EmphasizedIconButton_emphasizedIcon)
                val description = getString(R.styleable.EmphasizedIconButton_emphasizedLabel)
                binding.icon.setImageDrawable(icon)
                binding.icon.setBackgroundColor(backgroundColor)
                binding.label.text = description
            } finally {
                recycle()
            }
        }
    }

    /**
     * A listener set on this view is attached to binding.container instead, so this FrameLayout
     * itself holds none.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.container.setOnClickListener(listener)
    }
}
