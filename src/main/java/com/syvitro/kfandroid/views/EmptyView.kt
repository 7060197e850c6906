/*
 * Shows a placeholder with an image, a title, a message and an optional button for screens that
 * have no content, an error or no connection. The constructors apply one styled color to both
 * texts. After that, callers pick a state with setCustomMessage, setError or setOffline, each of
 * which overwrites the title and message, and add an action with setButton. The image is loaded
 * through Coil from a drawable resource.
 */
package com.syvitro.kfandroid.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import coil.load
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.ViewEmptyBinding
import extensions.invisible
import extensions.visible

class EmptyView : FrameLayout {

    private val binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this)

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
        val array = context?.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyView,
            DEFAULT_INDEX,
            DEFAULT_INDEX
        )
        // The finally block recycles the typed array even if reading the color throws.
        try {
            // When unset, falls back to the labelTitle color.
            val textColor =
                array?.getColor(R.styleable.EmptyView_emptyTextColor, ContextCompat.getColor(context, R.color.labelTitle))
            // When no theme is available, array is null, so textColor is null and the texts keep
            // the layout's own colors.
            textColor?.let {
                binding.message.setTextColor(it)
                binding.title.setTextColor(it)
            }
        } finally {
            array?.recycle()
        }
    }

    /**
     * The callback runs with the clicked view as its receiver. Calling setButton again replaces
     * the earlier text and listener.
     */
    fun setButton(content: String, callback: View.() -> Unit) {
        binding.emptyButton.visible()
        binding.emptyButton.text = content
        binding.emptyButton.setOnClickListener { callback(it) }
    }

    fun setCustomMessage(@DrawableRes imageRes: Int?, title: String? = "", message: String? = "") {
        // A null imageRes hides the image instead of loading one. A non-null one shows the image
        // first, so an image hidden earlier comes back.
        imageRes?.let {
            binding.emptyImage.visible()
            binding.emptyImage.load(imageRes)
        } ?: run { binding.emptyImage.invisible() }
        // Passing null clears the text, the same as the empty-string defaults.
        binding.title.text = title
        binding.message.text = message
    }

    /**
     * The image is made visible here, whatever visibility an earlier setCustomMessage gave it.
     */
    fun setError() {
        binding.emptyImage.visible()
        binding.emptyImage.load(R.drawable.placeholder_error)
        binding.title.text = context.getString(R.string.error_unreachable_title)
        binding.message.text = context.getString(R.string.error_unreachable_desc)
    }

    /**
     * Unlike setError, this leaves the image's visibility as it is, so after setCustomMessage with
     * a null image the offline picture loads but stays hidden.
     */
    fun setOffline() {
        binding.emptyImage.load(R.drawable.placeholder_unreachable)
        binding.title.text = context.getString(R.string.apps_alert_unreachable_title)
        binding.message.text = context.getString(R.string.apps_alert_unreachable_message)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
