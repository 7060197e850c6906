package com.syvitro.kfandroid.presentation.viewmodel.settings.remote

import unnamed.RemoteContentPermissionsEvent

/**
 * Collector that forwards each emitted set of content permissions to the view model as a loaded
 * event.
 */
class RemoteContentPermissionsCollector(private val viewModel: RemoteContentPermissionsViewModel) :
    suspend (Set<ContentPermission>) -> Unit {
    override suspend fun invoke(value: Set<ContentPermission>) {
        // trySend does not suspend; if the channel cannot accept, this emission is dropped.
        viewModel.eventChannel.trySend(RemoteContentPermissionsEvent.ContentPermissionsLoaded(value.toList()))
    }
}
