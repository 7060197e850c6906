/*
 * Adapts a nullable setlist entry flow into a nullable UISetlist flow, mapping each emission.
 */
package com.syvitro.kfandroid.presentation.viewmodels.setlists

import com.syvitro.kfandroid.presentation.model.UISetlist
import entities.SetlistEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.toUISetlist

/**
 * Small Wrapper Around a setlist flow
 */
internal class SetlistUiFlow(private val upstream: Flow<SetlistEntry?>) : Flow<UISetlist?> {

    override suspend fun collect(collector: FlowCollector<UISetlist?>) {
        upstream.collect {
            // A null entry is emitted as null rather than being dropped.
            collector.emit(it?.toUISetlist())
        }
    }


}
