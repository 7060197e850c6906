package unnamed

import com.syvitro.kfandroid.data.model.remote.Permission

/**
 * Events of the remote permissions settings.
 */
sealed class RemotePermissionsEvent {
    /**
     * The remote's permissions, as stored.
     */
    data class PermissionsLoaded(val permissions: List<Permission>) : RemotePermissionsEvent()
}
