/*
 * Handles its socket event by logging the first argument and telling the protocol's queue manager
 * to advance to the next song.
 */
package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken
import com.syvitro.kfandroid.core.queue.SessionEndedException
import io.socket.emitter.Emitter
import timber.log.Timber

internal class NextListener(private val event: String, private val protocol: RemoteProtocol): Emitter.Listener {

    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            val input: Any = if (args.isNotEmpty() && args[0] != null) {
                val arg = args[0].toString()
                val listType = object : TypeToken<Any?>() {}.type
                gson.fromJson(arg, listType)
            } else ""
            Timber.d("next")
            // A SessionEndedException from playNext is caught here, apart from other failures, so
            // the end of a session is logged and handling still ends normally.
            try {
                protocol.queueManager.playNext()
            } catch (e: SessionEndedException) {
                Timber.w(e)
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
