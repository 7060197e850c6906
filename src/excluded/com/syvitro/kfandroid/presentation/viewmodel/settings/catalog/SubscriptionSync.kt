/*
 * Collects the session repository's session flow into a SettingsCollector tagged 1. It stays
 * suspended for as long as collection runs.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.catalog

import kotlinx.coroutines.CoroutineScope

class SubscriptionSync(private val viewModel: CatalogSettingsViewModel) {

    suspend fun run(scope: CoroutineScope) {
        // Collect the current subscription level
        viewModel.sessionRepository.session.collect(SettingsCollector(viewModel, 1))
    }
}
