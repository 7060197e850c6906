package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken

import io.socket.emitter.Emitter

import timber.log.Timber

/**
 * Removes the queue entry whose karaoke id equals the Long sent in the payload.
 */
internal class QueueRemoveListener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args[0]}")
            if (args.isEmpty() || args[0] == null) {
                // No payload: fall back to an empty string
                val id = "" as Long
                Timber.d("queueRemove $id")
                protocol.queueManager.queue.find { it.kfKaraoke.id == id }
                    ?.let { protocol.queueManager.removeFromQueue(it, false) }
                return
            }
            // The payload is a bare JSON number, read as a Long.
            val id = gson.fromJson(args[0].toString(), object : TypeToken<Long>() {}.type) as Long
            Timber.d("queueRemove $id")
            // Only the first matching entry is removed. If no entry has that id, the event changes
            // nothing.
            protocol.queueManager.queue.find { it.kfKaraoke.id == id }
                ?.let { protocol.queueManager.removeFromQueue(it, false) }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
