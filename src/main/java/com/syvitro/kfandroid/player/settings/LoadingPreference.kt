/*
 * A preference constructed from XML attributes whose row is drawn with the preference_loading
 * layout instead of the default layout.
 */
package com.syvitro.kfandroid.player.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.syvitro.kfandroid.R

class LoadingPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {
    init {
       layoutResource = R.layout.preference_loading
    }
}
