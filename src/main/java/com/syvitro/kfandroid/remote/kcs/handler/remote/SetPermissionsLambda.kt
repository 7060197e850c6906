/*
 * Turns a set of app-side permissions into a SetPermissions request on a remote request builder.
 * One boolean per mapped Permission entry goes into a Permissions message, true when that entry is
 * in the given set. That message is nested in the request, and the request is set on the builder,
 * which is changed in place and returned.
 */
package com.syvitro.kfandroid.remote.kcs.handler.remote

import com.syvitro.kcs.remote.RemoteRequestBuilder
import com.syvitro.kcs.remote.`RequestOuterClass$SetPermissionsRequest`
import com.syvitro.kcs.remote.models.`PermissionsOuterClass$Permissions`
import com.syvitro.kfandroid.data.model.remote.Permission
import kotlin.jvm.internal.Lambda

/**
 * A Lambda that sets the SetPermissions request on a [RemoteRequestBuilder].
 * Takes a [Set] representing the permissions that must be set.
 */
class SetPermissionsLambda(
    private val permissions: Set<Permission>
) : Lambda<RemoteRequestBuilder>(1), (RemoteRequestBuilder) -> RemoteRequestBuilder {
    override fun invoke(
        requestBuilder: RemoteRequestBuilder
    ): RemoteRequestBuilder = requestBuilder.apply {
        setSetPermissions(`RequestOuterClass$SetPermissionsRequest`.newBuilder().apply {
            permissions = `PermissionsOuterClass$Permissions`.newBuilder().apply {
                // Looping over all entries rather than the given set also writes false for each
                // mapped permission that is absent. For example, a set holding only viewQueue
                // gives viewQueue true and the other five mapped fields false.
                for (permission in Permission.entries) {
                    when (permission) {
                        Permission.addToQueue ->
                            setAddToQueue(permission in this@SetPermissionsLambda.permissions)
                        Permission.viewQueue ->
                            setViewQueue(permission in this@SetPermissionsLambda.permissions)
                        Permission.manageQueue ->
                            setManageQueue(permission in this@SetPermissionsLambda.permissions)
                        // managePlayer feeds the playback field, manageKaraoke below feeds volumes
                        // and uploadPicture feeds photos; any other entry sets nothing.
                        Permission.managePlayer ->
                            setManagePlayback(permission in this@SetPermissionsLambda.permissions)
                        Permission.manageKaraoke ->
                            setManageVolumes(permission in this@SetPermissionsLambda.permissions)
                        Permission.uploadPicture ->
                            setSendPhotos(permission in this@SetPermissionsLambda.permissions)
                        else -> {}
                    }
                }
            }.build() as `PermissionsOuterClass$Permissions`
        }.build() as `RequestOuterClass$SetPermissionsRequest`)
    }
}
