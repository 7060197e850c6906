/*
 * Emits a PasswordMatchEvent carrying true through viewModel.sendEvent and performs no other work.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.catalog

import events.PasswordMatchEvent
import kotlinx.coroutines.CoroutineScope

class PasswordMatchCheck(private val viewModel: CatalogSettingsViewModel) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.sendEvent(PasswordMatchEvent(true))
    }
}
