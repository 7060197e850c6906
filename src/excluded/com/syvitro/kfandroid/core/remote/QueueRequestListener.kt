package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken

import io.socket.emitter.Emitter

import timber.log.Timber

/**
 * Answers a queue request by sending the queue.
 */
internal class QueueRequestListener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            if (args.isEmpty() || args[0] == null) {
                Timber.d("getQueue")
                protocol.sendQueue(null)
                return
            }
            // The parsed value is thrown away. Parsing only checks the JSON: if it is malformed,
            // the catch skips sendQueue.
            gson.fromJson(args[0].toString(), object : TypeToken<Any>() {}.type)
            Timber.d("getQueue")
            protocol.sendQueue(null)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
