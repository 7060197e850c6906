package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken

import io.socket.emitter.Emitter

import timber.log.Timber

/**
 * Registers a joining user from a JoinMsg, then sends the full state to that user's id.
 */
internal class JoinListener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args[0]}")
            if (args.isEmpty() || args[0] == null) {
                // No payload: fall back to an empty string
                val msg = "" as JoinMsg
                Timber.d("join $msg")
                protocol.remoteManager.addUser(User(msg.login, msg.id))
                protocol.sendAll(msg.id)
                return
            }
            val msg = gson.fromJson(args[0].toString(), object : TypeToken<JoinMsg>() {}.type) as JoinMsg
            Timber.d("join $msg")
            // The user is added before sendAll targets its id.
            protocol.remoteManager.addUser(User(msg.login, msg.id))
            protocol.sendAll(msg.id)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
