/*
 * Writes the parental-control choice to the user profile. If the write throws, it rolls the
 * on-screen toggle back to previousEnabled.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.catalog

import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.profile.UserProfileFieds
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class ParentalControlUpdateTask(
    private val viewModel: CatalogSettingsViewModel,
    private val enabled: Boolean,
    private val previousEnabled: Boolean
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            viewModel.profileRepository.update(UserProfileFieds.parental_control, enabled)
        } catch (e: OfflineException) {
            // An offline failure reverts the toggle and publishes the exception on the error
            // channel. Any other exception is only logged before the revert, so the
            // OfflineException branch must stay first.
            viewModel.updateState(ParentalControlOfflineRevert(previousEnabled))
            viewModel.errorChannel.publish(e)
        } catch (e: Exception) {
            Logger.log("Parental control update error, reverting value $e")
            viewModel.updateState(ParentalControlErrorRevert(previousEnabled))
        }
    }
}
