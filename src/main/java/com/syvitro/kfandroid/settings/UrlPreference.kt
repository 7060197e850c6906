/*
 * A preference that shows a URL as text and as a QR code, plus the summary when it is not empty.
 * The URL is read from the urlPreferenceUrl XML attribute at construction. Binding fills the
 * custom layout and draws the code. Exceptions during binding or drawing are logged rather than
 * thrown, so a failing row stays partly filled instead of crashing.
 */
package com.syvitro.kfandroid.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.syvitro.kfandroid.R
import databinding.PreferenceQrcodeBinding
import logging.Logger
import uihelpers.QrCodeGenerator

class UrlPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {
    var url: String? = null

    init {
        layoutResource = R.layout.preference_qrcode

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UrlPreference,
        )

        // When the attribute is absent the site URL string is used.
        url = context.getString(typedArray.getResourceId(R.styleable.UrlPreference_urlPreferenceUrl, R.string.SITE_URL))
        // notifyChanged asks for a rebind so that any view already shown picks up the resolved
        // url.
        notifyChanged()
        // The typed array is recycled only after its last read and must not be touched afterwards.
        typedArray.recycle()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // If the row view does not match the QR code layout, bind throws. The exception is logged,
        // and the row keeps only what the base class bound.
        val binding = try {
            PreferenceQrcodeBinding.bind(holder.itemView)
        } catch (e: Exception) {
            Logger.logException(e)
            return
        }
        try {
            summary?.let {
                // A null or empty summary leaves summaryText with the visibility set in its
                // layout.
                if (it.isNotEmpty()) {
                    binding.summaryText.text = it
                    binding.summaryText.visibility = View.VISIBLE
                }
            }

            binding.urlText.text = url
            val qrCodeGenerator = QrCodeGenerator(context.resources, R.color.neutral01, R.color.neutral12)
            // A null url is passed to the generator as empty text rather than skipped.
            val bitmap = qrCodeGenerator.generate(url ?: "")
            binding.qrCode.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
}
