/*
 * Builds the display settings list from nine view-model flows and rebuilds it whenever any of them
 * emits. Each list goes to viewModel::copy. Item callbacks call back into view-model methods, so a
 * user change can feed a flow again and refresh the list.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.display

import com.syvitro.kfandroid.data.model.preference.AppearanceEnum
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum
import com.syvitro.kfandroid.engine.EngineManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import unnamed.*

/**
 * Load the app settings and user profile for display.
 * */
internal class DisplaySettingsLoadSettings(private val viewModel: DisplaySettingsViewModel) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope)
	{
		val settings = viewModel.settings

		// The lambda gets the latest values as an array in argument order, from the session flow
		// at slot 0 to the background state flow at slot 8. Reordering the arguments shifts every
		// index below.
		combine(
			viewModel.sessionManager.sessionFlow,
			viewModel.profileManager.userProfileFlow,
			viewModel.catalogState,
			viewModel.engineState,
			viewModel.extendedCatalogEnabled,
			viewModel.logoPreference,
			viewModel.offlineState,
			viewModel.appearance,
			(viewModel.engineManager as EngineManagerImpl).backgroundStateFlow,
		) {
			val session = it.getOrNull(0) as? KFSession
			val user = it.getOrNull(1) as? UserProfile
			val isScrollingBannerEnabled = it.getOrNull(2) as? Boolean ?: false
			// Slot 3 is the font size only when it is a Float. Otherwise the current
			// settings.playerBackgroundOpacity is used.
			val fontSize = it.getOrNull(3) as? Float ?: settings.playerBackgroundOpacity
			val extended = it.getOrNull(4) as? Boolean
			val logo = it.getOrNull(5) as? LogoPreferenceEnum ?: LogoPreferenceEnum.DEFAULT
			val backgroundEnabled = it.getOrNull(6) as? Boolean ?: false
			// A null isVerified hides the logo rows, yet it passes the extended catalog check
			// below (isVerified != true).
			val enableLogo = session != null && session.isVerified == false
			val appearance = it.getOrNull(7) as? AppearanceEnum ?: AppearanceEnum.AUTO
			val isVisualiserEnabled = it.getOrNull(8) as? Boolean ?: false
			// A non-null extendedCatalogEnabled overrides the profile.
			// DisplaySettingsUpdateExtendedCatalog sets it to null on failure, so the profile
			// value shows again.
			val hasExtendedCatalog = extended ?: user?.hasExtendedCatalog ?: false

			// Items whose takeIf fails become null and are dropped. With no session the list holds
			// only the five fixed toggle and picker items.
			listOfNotNull(
				ExtendedCatalogItem(
					hasExtendedCatalog = hasExtendedCatalog,
					onItemEnabled = ExtendedCatalogToggleHandler(viewModel)
				).takeIf { user != null && user.showExtendedCatalog && session != null && session.isVerified != true },

				ToggleSettingItem(isScrollingBannerEnabled, viewModel::updateScrollingBannerEnabled),
				VisualiserToggleItem(isVisualiserEnabled, viewModel::updateVisualiserEnabled),
				BackgroundToggleItem(backgroundEnabled, viewModel::updateBackgroundEnabled),
				FontSizeSettingItem(fontSize, viewModel::provideFontSizes, viewModel::updateFontSize),
				AppearanceSettingItem(appearance) { updateUIMode(it) },

				// logo section
				LogoSection(
					extendedDisplaySetting = session != null && session.subscriptionLevel >= SubscriptionLevel.PRO,
					selectedItem = settings.logo?.let { LogoPreferenceEnum.fromValue(it) } ?: LogoPreferenceEnum.DEFAULT,
					onItemSelected = { viewModel.saveLogoPreference(it) }
				).takeIf { enableLogo },

				NoneLogoItem(
					selected = logo == LogoPreferenceEnum.NONE,
					onItemSelected = { viewModel.saveLogoPreference(LogoPreferenceEnum.NONE) }
				).takeIf { enableLogo },

				DefaultLogoItem(
					selected = logo == LogoPreferenceEnum.DEFAULT,
					onItemSelected = { viewModel.saveLogoPreference(LogoPreferenceEnum.DEFAULT) }
				).takeIf { enableLogo },

				CustomLogo(
					selected = logo == LogoPreferenceEnum.CUSTOM,
					onItemSelected = { viewModel.saveLogoPreference(LogoPreferenceEnum.CUSTOM) }
				).takeIf { enableLogo }
			)

		}.collect(viewModel::copy)
	}

	// Stores the enum's value, not the enum itself, in settings.uiMode.
	private fun updateUIMode(mode: AppearanceEnum) {
		viewModel.settings.uiMode = mode.value
	}
}
