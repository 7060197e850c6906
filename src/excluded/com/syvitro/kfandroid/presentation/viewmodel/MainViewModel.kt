/*
 * Asks the queue to play an item at once from a coroutine.
 */
package com.syvitro.kfandroid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.MapChunker

class MainViewModel (
    private val queue: QueueManager
) : ViewModel() {
    fun playNow(item: MapChunker) {
        viewModelScope.launch {
            // Any failure is only logged, so the launched coroutine never rethrows it.
            runCatching { queue.playNow(item) }.onFailure { Timber.e(it) }
        }
    }
}
