/*
 * Pairs a button title with its Appearance, and data class equality compares both.
 */
package unnamed

import com.syvitro.kfandroid.data.model.homebanner.Appearance

data class BannerButton(
    val title: String,
    val appearance: Appearance
)
