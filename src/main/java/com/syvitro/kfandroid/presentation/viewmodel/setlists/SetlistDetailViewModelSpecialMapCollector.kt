/*
 * Emits already-mapped card rows into the collector unchanged, including a null list.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CardRow

internal suspend fun FlowCollector<List<CardRow>?>.emitMapped(mappedContent: List<CardRow>?) {
    emit(mappedContent)
}
