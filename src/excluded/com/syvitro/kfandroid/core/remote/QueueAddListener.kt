package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken
import com.syvitro.kfandroid.core.queue.QueueEntry

import io.socket.emitter.Emitter

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Handles a queue-add event. The payload is parsed into a QueueAddMsg, and its user and karaoke id
 * become a new queue entry.
 */
internal class QueueAddListener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args[0]}")
            if (args.isEmpty() || args[0] == null) {
                // No payload: fall back to an empty string
                val msg = "" as QueueAddMsg
                Timber.d("queueAdd $msg")
                protocol.coroutineScope.launch {
                    protocol.removePlayer(msg.id)
                    protocol.queueManager.addToQueue(QueueEntry(msg.user.id, KfKaraoke(msg.id), msg.user), false)
                }
                return
            }
            // The TypeToken gives Gson the target type. The cast narrows the Object that fromJson
            // returns.
            val msg = gson.fromJson(args[0].toString(), object : TypeToken<QueueAddMsg>() {}.type) as QueueAddMsg
            Timber.d("queueAdd $msg")
            // removePlayer and addToQueue run in one coroutine, so the removal always finishes
            // before the add starts.
            protocol.coroutineScope.launch {
                protocol.removePlayer(msg.id)
                protocol.queueManager.addToQueue(QueueEntry(msg.user.id, KfKaraoke(msg.id), msg.user), false)
            }
        } catch (e: Exception) {
            // A parse or cast failure is only logged; the event is dropped and nothing reaches the
            // emitter.
            Timber.w(e)
        }
    }
}
