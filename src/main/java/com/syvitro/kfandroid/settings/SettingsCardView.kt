/*
 * A leanback card showing a settings icon and title. Its info background switches between a normal
 * color and a selected color as selection changes. In either color field, zero means unset, and an
 * unset color leaves the background as it is.
 */
package com.syvitro.kfandroid.settings

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.SettingsCardBinding

class SettingsCardView(context: Context) : BaseCardView(context) {

    /**
     * A nonzero value is applied at once. Zero is only stored.
     */
    var defaultInfoBackgroundColor: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                setInfoBackground(value)
            }
        }

    var defaultSelectedInfoBackgroundColor: Int = 0

    val binding: SettingsCardBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.settings_card, this, false)
        // The child is inflated without attaching it to its parent, then added by hand, so the
        // binding wraps that same child view.
        addView(view)

        binding = SettingsCardBinding.bind(view)

        isFocusable = true
        isFocusableInTouchMode = true
    }

    private fun setInfoBackground(color: Int) {
        binding.root.setBackgroundColor(color)
    }

    fun setDrawable(resId: Int) {
        binding.imvIcon.setImageResource(resId)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // For example, with the selected color at 0 and the normal color set, selecting falls
        // through to the normal color. With both at 0, the background never changes.
        if (defaultSelectedInfoBackgroundColor != 0 && selected) {
            setInfoBackground(defaultSelectedInfoBackgroundColor)
        } else if (defaultInfoBackgroundColor != 0) {
            setInfoBackground(defaultInfoBackgroundColor)
        }
    }

    fun setTitle(title: String) {
        binding.txvTitle.text = title
    }
}
