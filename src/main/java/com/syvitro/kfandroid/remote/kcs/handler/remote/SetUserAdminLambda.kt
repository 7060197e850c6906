package com.syvitro.kfandroid.remote.kcs.handler.remote

import com.syvitro.kcs.remote.RemoteRequestBuilder
import com.syvitro.kcs.remote.`RequestOuterClass$SetRoleRequest`
import kotlin.jvm.internal.Lambda
import unnamed.RemoteUser

/**
 * A Lambda that sets the SetRole request on a [RemoteRequestBuilder].
 * Takes the user to set the admin role on and whether that user becomes an admin.
 */
internal class SetUserAdminLambda(
    private val user: RemoteUser,
    private val admin: Boolean
) : Lambda<RemoteRequestBuilder>(1), (RemoteRequestBuilder) -> RemoteRequestBuilder {
    override fun invoke(requestBuilder: RemoteRequestBuilder): RemoteRequestBuilder {
        return requestBuilder.apply {
            setSetRole(`RequestOuterClass$SetRoleRequest`.newBuilder().apply {
                userId = user.id
                // The raw role values mean 2 for admin and 1 otherwise; changing them must match
                // the role enum numbering.
                roleValue = if (admin) 2 else 1
            }.build() as `RequestOuterClass$SetRoleRequest`)
        }
    }
}
