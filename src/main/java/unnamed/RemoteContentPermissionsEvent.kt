package unnamed

import com.syvitro.kfandroid.data.model.remote.ContentPermission

/**
 * Events of the remote content permissions settings.
 */
sealed class RemoteContentPermissionsEvent {
    /**
     * The remote's content permissions, as stored.
     */
    data class ContentPermissionsLoaded(val permissions: List<ContentPermission>) : RemoteContentPermissionsEvent()
}
