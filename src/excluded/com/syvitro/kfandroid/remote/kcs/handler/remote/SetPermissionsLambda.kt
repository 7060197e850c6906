package com.syvitro.kfandroid.remote.kcs.handler.remote

import com.syvitro.kcs.remote.RequestBuilder
import com.syvitro.kcs.remote.RequestOuterClass
import com.syvitro.kcs.remote.models.PermissionsOuterClass
import com.syvitro.kfandroid.data.model.remote.Permission
import kotlin.jvm.internal.Lambda

/**
 * A Lambda that sets the SetPermissions request on a [RequestBuilder].
 * Takes a [Set] representing the permissions that must be set.
 */
private class SetPermissionsLambda(
    private val permissions: Set<Permission>
) : Lambda<RequestBuilder>(1), (RequestBuilder) -> RequestBuilder {
    override fun invoke(
        requestBuilder: RequestBuilder
    ): RequestBuilder = requestBuilder.apply {
        // The qualified label below picks this class's set, since inside the builder a bare
        // permissions would refer to the proto field.
        permissionsRequest = RequestOuterClass.SetPermissionsRequest.newBuilder().apply {
            permissions = PermissionsOuterClass.Permissions.newBuilder().apply {
                // Every known permission is written, so a permission missing from the set is sent
                // as false rather than left unset.
                for (permission in Permission.entries) {
                    when (permission) {
                        Permission.autoApproveUserNames ->
                            setAutoApproveUserNames(permission in this@SetPermissionsLambda.permissions)
                        Permission.reorderQueue ->
                            setReorderQueue(permission in this@SetPermissionsLambda.permissions)
                        Permission.removeFromQueue ->
                            setRemoveFromQueue(permission in this@SetPermissionsLambda.permissions)
                        Permission.skipSinger ->
                            setSkipSinger(permission in this@SetPermissionsLambda.permissions)
                        Permission.manageUsers ->
                            setManageUsers(permission in this@SetPermissionsLambda.permissions)
                        Permission.manageSettings ->
                            setChangeSettings(permission in this@SetPermissionsLambda.permissions)
                        else -> {}
                    }
                }
            }.build()
        }.build()
    }
}
