package com.syvitro.kfandroid.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.syvitro.kfandroid.R

/**
 * Preference whose title is shown in the alert color
 */
class AlertPreference : Preference {
	constructor(
		context: Context,
		attrs: AttributeSet
	) : super(context, attrs)

	// Set the `Preference`'s `title` text color to the alert error color
	override fun onBindViewHolder(holder: PreferenceViewHolder) {
		// The base class binds the holder first, so the color is applied after and is not
		// overwritten; the cast skips layouts whose title view is not a TextView.
		super.onBindViewHolder(holder)
		(holder.findViewById(android.R.id.title) as? TextView)?.setTextColor(
			ContextCompat.getColor(context, R.color.alertError)
		)
	}
}
