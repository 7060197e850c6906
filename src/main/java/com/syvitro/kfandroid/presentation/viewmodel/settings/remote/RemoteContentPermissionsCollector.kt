package com.syvitro.kfandroid.presentation.viewmodel.settings.remote

import com.syvitro.kfandroid.data.model.remote.ContentPermission
import unnamed.RemoteContentPermissionsEvent

/**
 * Collector that forwards each emitted set of content permissions to the view model as a loaded
 * event.
 */
class RemoteContentPermissionsCollector(private val viewModel: RemoteContentPermissionsViewModel) :
    suspend (Set<ContentPermission>) -> Unit {
    override suspend fun invoke(value: Set<ContentPermission>) {
        // emit does not suspend; when the event buffer is full the oldest event is dropped.
        viewModel.eventChannel.emit(RemoteContentPermissionsEvent.ContentPermissionsLoaded(value.toList()))
    }
}
