/*
 * Groups pro status, the chosen logo preference and a click callback as one value.
 */
package unnamed

import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum

data class LogoSection(
    val isPro: Boolean,
    val logoPreference: LogoPreferenceEnum,
    val onCLick: () -> Unit
) {
}
