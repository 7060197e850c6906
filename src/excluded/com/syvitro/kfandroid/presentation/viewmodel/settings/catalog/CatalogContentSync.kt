package com.syvitro.kfandroid.presentation.viewmodel.settings.catalog

import kotlinx.coroutines.CoroutineScope

class CatalogContentSync(private val viewModel: CatalogSettingsViewModel) {

    suspend fun run(scope: CoroutineScope) {
        // Collect the catalog settings of the user profile
        viewModel.profileRepository.catalogFlow.collect(SettingsCollector(viewModel, 0))
    }
}
