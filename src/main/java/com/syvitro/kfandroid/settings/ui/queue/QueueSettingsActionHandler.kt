/*
 * Wraps the queue settings view model as a plain function value; invoking it passes each action
 * straight to onAction.
 */
package com.syvitro.kfandroid.settings.ui.queue

import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel
import unnamed.QueueSettingsAction

internal class QueueSettingsActionHandler(
    private val viewModel: QueueSettingsViewModel
) : (QueueSettingsAction) -> Unit {
    override fun invoke(action: QueueSettingsAction) {
        viewModel.onAction(action)
    }
}
