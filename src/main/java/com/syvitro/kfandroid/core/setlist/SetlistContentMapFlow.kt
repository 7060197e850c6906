/*
 * Wraps a flow so every emitted list reaches the collector only after each item's karaoke is
 * marked with a setlist origin.
 */
package com.syvitro.kfandroid.core.setlist

import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetlistContentMapFlow<out T : Iterable<SetlistKaraokeItem>>(
    private val parentFlow: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        parentFlow.collect(SetlistContentMapCollector(collector))
    }
}
