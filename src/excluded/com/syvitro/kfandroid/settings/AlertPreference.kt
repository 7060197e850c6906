package com.syvitro.kfandroid.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import c0.a_2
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
	override fun x(holder: t1.d) {
		// The base class binds the holder first, so the color is applied after and is not
		// overwritten; the cast skips layouts whose title view is not a TextView.
		super.x(holder)
		(holder.s(android.R.id.title) as? TextView)?.setTextColor(
			a_2.b(t, R.color.alertError)
		)
	}
}
