/*
 * A placeholder view with an illustration, a title, a description, an action button and a retry
 * button, whose views are inflated into this frame when it is built. Each of its three setters
 * rewrites the illustration and button visibility from scratch, so the last call decides what
 * shows. The illustration is either a static image loaded with Coil into ivIllustration or an
 * animation set on flIllustration, and at most one of them is visible.
 */
package com.syvitro.kfandroid.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

import coil3.load

import com.syvitro.kfandroid.R
import unnamed.EmptyViewBinding

import unnamed.setAnimationResourceSimple
import extensions.setVisible

class EmptyView : FrameLayout {
    /**
     * Inflated with this frame as the parent, so the views are attached here. Every constructor
     * gets it once the superclass constructor has set the context.
     */
    private val binding = EmptyViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        i
    )

    /**
     * A non-null imageRes wins over rawRes: with both given, only the image shows. With neither
     * given, there is no illustration. Texts left at their defaults become empty.
     */
    fun setCustomMessage(
        @DrawableRes imageRes: Int? = null,
        @RawRes rawRes: Int? = null,
        title: String = "",
        message: String = "",
        buttonText: String = "",
        listener: OnClickListener? = null
    ) {
        with(binding) {
            if (imageRes != null) {
                ivIllustration.visibility = View.VISIBLE
                flIllustration.visibility = View.GONE
                ivIllustration.load(imageRes)
            } else if (rawRes != null) {
                flIllustration.setAnimationResourceSimple(rawRes)
                flIllustration.visibility = View.VISIBLE
                ivIllustration.visibility = View.GONE
            } else {
                ivIllustration.visibility = View.GONE
                flIllustration.visibility = View.GONE
            }
            tvTitle.text = title
            tvDescription.text = message
            btAction.text = buttonText
            // A button text given without a listener keeps the button hidden. A listener with an
            // empty text still shows the button.
            btAction.setVisible(listener != null)
            btAction.setOnClickListener(listener)
            // Custom messages never offer a retry, even if setError showed one before.
            btRetry.visibility = View.GONE
        }
    }

    /**
     * Error state with a static image and a retry button; the action button is hidden.
     * ivIllustration is made visible here, whatever visibility an earlier call gave it.
     */
    fun setError() {
        with(binding) {
            ivIllustration.visibility = View.VISIBLE
            ivIllustration.load(R.drawable.placeholder_error)
            btRetry.visibility = View.VISIBLE
            flIllustration.visibility = View.GONE
            tvTitle.text = context.getString(R.string.apps_alert_server_error_title)
            tvDescription.text = context.getString(R.string.apps_alert_server_error_message)
            btAction.visibility = View.GONE
        }
    }

    /**
     * The offline state uses the animation rather than the static image and hides both buttons, so
     * the user has nothing to act on.
     */
    fun setOffline() {
        with(binding) {
            flIllustration.setAnimationResourceSimple(R.raw.placeholder_unreachable)
            btRetry.visibility = View.GONE
            flIllustration.visibility = View.VISIBLE
            ivIllustration.visibility = View.GONE
            tvTitle.text = context.getString(R.string.apps_alert_unreachable_title)
            tvDescription.text = context.getString(R.string.apps_alert_unreachable_message)
            btAction.visibility = View.GONE
        }
    }
}
