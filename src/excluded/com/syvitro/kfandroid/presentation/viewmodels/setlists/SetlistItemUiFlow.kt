/*
 * Wraps a flow of setlist karaoke items and maps each emitted list to SetlistItemUi entries. Each
 * entry carries a status computed through the offline manager at emission time.
 */
package com.syvitro.kfandroid.presentation.viewmodels.setlists

import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import listitems.SetlistItemUi
import status.toStatus

/**
 * Small Wrapper Around a setlist flow
 */
internal class SetlistItemUiFlow(private val upstream: Flow<List<SetlistKaraokeItem>>, private val offlineManager: OfflineManager) :
    Flow<List<SetlistItemUi>> {

    /**
     * Collects the upstream only when this flow is collected, and emits one mapped list per
     * upstream list.
     */
    override suspend fun collect(collector: FlowCollector<List<SetlistItemUi>>) {
        upstream.collect { setlistItems ->
                collector.emit(setlistItems.map {
                    SetlistItemUi(
                        karaokeItem = it, status = it.karaoke.toStatus(offlineManager, null, null), isPremium = it.setlistEntry.isPremium
                    )
                })
            }
    }

}
