/*
 * Saves a logo preference to the profile and restores the previous choice if saving throws.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.display

import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum
import kotlinx.coroutines.CoroutineScope

internal class TVDisplaySettingsSaveLogoPreference(
	private val logoPreference: LogoPreferenceEnum,
	private val viewModel: DisplaySettingsViewModel,
	private val previousPreference: LogoPreferenceEnum
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope)
	{
		try {
			// Only NONE and DEFAULT are saved. CUSTOM does nothing here and is never reverted.
			if (
				logoPreference == LogoPreferenceEnum.NONE ||
				logoPreference == LogoPreferenceEnum.DEFAULT
			) {
				viewModel.profileHolder.saveNewLogoPreference(
					logoPreference.value
				)
			}
		} catch (t: Throwable) {
			// The loader's combine re-emits the list with this value selected.
			viewModel.logoPreference.value = previousPreference
		}
	}
}
