package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken

import io.socket.emitter.Emitter

import timber.log.Timber

/**
 * Moves a queue entry using the from and to values of a QueueMoveMsg.
 */
internal class QueueMoveListener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args[0]}")
            if (args.isEmpty() || args[0] == null) {
                // No payload: fall back to an empty string
                val msg = "" as QueueMoveMsg
                Timber.d("queueMove $msg")
                protocol.queueManager.move(msg.from, msg.to, false)
                return
            }
            // If the JSON does not fit QueueMoveMsg, the catch logs it and the queue stays
            // untouched.
            val msg = gson.fromJson(args[0].toString(), object : TypeToken<QueueMoveMsg>() {}.type) as QueueMoveMsg
            Timber.d("queueMove $msg")
            protocol.queueManager.move(msg.from, msg.to, false)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
