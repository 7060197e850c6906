package com.syvitro.kfandroid.core.remote

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import io.socket.emitter.Emitter

import timber.log.Timber

/**
 * Makes the remote user list match a participant map from the server. The map's keys are user ids
 * and its values are logins.
 */
internal class ConnectedParticipantsListener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args[0]}")
            if (args.isEmpty() || args[0] == null) {
                // No payload: fall back to an empty string
                val participants = "" as JsonObject
                Timber.d("connectedParticipants $participants")
                protocol.remoteManager.users.forEach {
                    if (!participants.has(it.id)) protocol.remoteManager.removeUser(it.id)
                }
                participants.entrySet().forEach { me: Map.Entry<String, JsonElement> ->
                    if (!protocol.remoteManager.hasUser(me.key)) {
                        protocol.remoteManager.addUser(User(me.value.asString, me.key))
                        protocol.sendAll(me.key)
                    }
                }
                return
            }
            val participants = gson.fromJson(args[0].toString(), object : TypeToken<JsonObject>() {}.type) as JsonObject
            Timber.d("connectedParticipants $participants")
            // First pass: every local user whose id is not a key in the payload is removed.
            protocol.remoteManager.users.forEach {
                if (!participants.has(it.id)) protocol.remoteManager.removeUser(it.id)
            }
            // Second pass: each unknown participant is added and sent the full state. Known users
            // get nothing. Example: payload {"x":"X","y":"Y"} and local users x, z: z is removed,
            // y is added and sent, x is unchanged.
            participants.entrySet().forEach { me: Map.Entry<String, JsonElement> ->
                if (!protocol.remoteManager.hasUser(me.key)) {
                    // asString throws if a value is not a JSON primitive. The catch then stops the
                    // loop, so later participants are skipped.
                    protocol.remoteManager.addUser(User(me.value.asString, me.key))
                    protocol.sendAll(me.key)
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
