package com.syvitro.kfandroid.presentation.viewmodel

import timber.log.Timber
import unnamed.QueueItem

/**
 * Failures from the queue are logged and swallowed, so a failed play never crashes the scope.
 */
@Suppress("RedundantSuspendModifier")
suspend fun playNow(viewModel: MainViewModel, item: QueueItem) {
    runCatching { viewModel.queue.playNowInternal(item) }.onFailure { Timber.e(it) }
}
