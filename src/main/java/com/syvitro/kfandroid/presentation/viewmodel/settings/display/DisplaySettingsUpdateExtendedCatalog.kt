/*
 * Saves the extended catalog profile field. On failure it clears the local override so the profile
 * value applies again.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.display

import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.profile.UserProfileField
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class DisplaySettingsUpdateExtendedCatalog(
	private val viewModel: DisplaySettingsViewModel,
	private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope)
	{
		try {
			viewModel.profileManager.updateBooleanProfileField(UserProfileField.extended_catalog, enabled)
		} catch (e: Throwable) {
			// Only an OfflineException goes to events for the screen. Other errors are just
			// logged.
			if (e is OfflineException) {
				viewModel.events.value = e
			} else {
				Timber.e("Extended catalog update error, reverting value $e")
			}

			viewModel.extendedCatalogEnabled.value = null
		}
	}
}
