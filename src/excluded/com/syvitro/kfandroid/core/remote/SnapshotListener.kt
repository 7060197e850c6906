package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken

import io.socket.emitter.Emitter

import timber.log.Timber

/**
 * Shows a snapshot from the link carried in a SnapshotMsg.
 */
internal class SnapshotListener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args[0]}")
            if (args.isEmpty() || args[0] == null) {
                // No payload: fall back to an empty string
                val msg = "" as SnapshotMsg
                Timber.d("snapshot")
                protocol.showSnapshot(msg.link)
                return
            }
            // If parsing fails, showSnapshot is never called; the exception is only logged.
            val msg = gson.fromJson(args[0].toString(), object : TypeToken<SnapshotMsg>() {}.type) as SnapshotMsg
            Timber.d("snapshot")
            protocol.showSnapshot(msg.link)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
