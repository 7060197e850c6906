/*
 * Resumes playback on its socket event: after logging, it plays the engine's current song, or
 * starts the next queued song when the engine has none.
 */
package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken
import com.syvitro.kfandroid.core.queue.SessionEndedException
import io.socket.emitter.Emitter
import timber.log.Timber

internal class PlayListener(private val event: String, private val protocol: RemoteProtocol): Emitter.Listener {

    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            val input: Any = if (args.isNotEmpty() && args[0] != null) {
                val arg = args[0].toString()
                val listType = object : TypeToken<Any?>() {}.type
                gson.fromJson(arg, listType)
            } else ""
            Timber.d("play")
            try {
                // A non-null currentSong resumes the engine and null pulls the next song from the
                // queue; a SessionEndedException from either branch is logged and ignored.
                if (protocol.engineManager.currentSong != null)
                    protocol.engineManager.play()
                else
                    protocol.queueManager.playNext()
            } catch (e: SessionEndedException) {
                Timber.w(e)
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
