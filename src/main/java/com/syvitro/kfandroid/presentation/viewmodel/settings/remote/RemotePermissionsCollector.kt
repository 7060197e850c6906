/*
 * Turns each collected permission set into a PermissionsLoaded event on the view model's
 * eventChannel.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.remote

import com.syvitro.kfandroid.data.model.remote.Permission
import unnamed.RemotePermissionsEvent

class RemotePermissionsCollector(private val viewModel: RemotePermissionsViewModel) :
    suspend (Set<Permission>) -> Unit {
    override suspend fun invoke(value: Set<Permission>) {
        // toList keeps the set's iteration order in the event.
        viewModel.eventChannel.emit(RemotePermissionsEvent.PermissionsLoaded(value.toList()))
    }
}
