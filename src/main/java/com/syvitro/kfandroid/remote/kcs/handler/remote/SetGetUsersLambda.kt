/*
 * Marks a remote request as a get-users call by putting an empty user-list message on the builder,
 * which is changed in place and returned; one stateless object serves every call.
 */
package com.syvitro.kfandroid.remote.kcs.handler.remote

import com.syvitro.kcs.models.`EmptyOuterClass$Empty`
import com.syvitro.kcs.remote.RemoteRequestBuilder
import kotlin.jvm.internal.Lambda

/**
 * A Lambda that sets an empty get-users request on a [RemoteRequestBuilder].
 */
private object SetGetUsersLambda : Lambda<RemoteRequestBuilder>(1), (RemoteRequestBuilder) -> RemoteRequestBuilder {
    override fun invoke(requestBuilder: RemoteRequestBuilder): RemoteRequestBuilder {
        return requestBuilder.apply {
            setUserList(`EmptyOuterClass$Empty`.newBuilder().build() as `EmptyOuterClass$Empty`)
        }
    }
}
