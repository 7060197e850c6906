package unnamed

import com.syvitro.kcs.`Main$Message`
import com.syvitro.kcs.remote.`RequestOuterClass$Request`
import com.syvitro.kfandroid.data.model.remote.ContentPermission
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate
import com.syvitro.kfandroid.remote.kcs.handler.remote.SetPermissionsLambda
import com.syvitro.kfandroid.remote.kcs.handler.remote.SetPreferencesLambda

/** Sends the remote state to the KCS server as SetPermissions / SetPreferences requests. */
class RemoteStateUpdater(@JvmField val state: RemoteStateData, private val connection: ConnectionDelegate) {

    /** The content permissions have no request of their own; they stay local (read by the content filters). */
    fun update(permissions: Set<Permission>, contentPermissions: Set<ContentPermission>) {
        send(SetPermissionsLambda(permissions)(`RequestOuterClass$Request`.newBuilder()).build() as `RequestOuterClass$Request`)
    }

    fun updatePreferences(update: PreferencesUpdate) {
        send(SetPreferencesLambda(update.preferences)(`RequestOuterClass$Request`.newBuilder()).build() as `RequestOuterClass$Request`)
    }

    /** Dropped while no connection is active. */
    private fun send(request: `RequestOuterClass$Request`) {
        connection.sendRequest(`Main$Message`.Request.newBuilder().setRemote(request))
    }
}
