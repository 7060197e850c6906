/*
 * Invoking this no-argument function object launches ClearQueueCoroutine in the view model's
 * viewModelScope, so the clearing runs asynchronously.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class AskToClearQueueAction(private val viewModel: QueueSettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            ClearQueueCoroutine(viewModel).run()
        }
    }
}
