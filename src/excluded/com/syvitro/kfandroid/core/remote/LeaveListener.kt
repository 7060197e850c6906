package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken

import io.socket.emitter.Emitter

import timber.log.Timber

/**
 * Removes the remote user whose id is the payload.
 */
internal class LeaveListener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            if (args.isEmpty() || args[0] == null) {
                val id = ""
                Timber.d("leave $id")
                protocol.remoteManager.removeUser(id)
                return
            }
            // The payload is a JSON string holding the user id. If parsing fails, no user is
            // removed.
            val id = gson.fromJson(args[0].toString(), object : TypeToken<String>() {}.type) as String
            Timber.d("leave $id")
            protocol.remoteManager.removeUser(id)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
