/*
 * On its socket event, logs the incoming first argument and then pauses playback through the
 * protocol's engine manager.
 */
package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken
import io.socket.emitter.Emitter
import timber.log.Timber

internal class PauseListener(private val event: String, private val protocol: RemoteProtocol): Emitter.Listener {

    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            val input: Any = if (args.isNotEmpty() && args[0] != null) {
                val arg = args[0].toString()
                val listType = object : TypeToken<Any?>() {}.type
                gson.fromJson(arg, listType)
            } else ""
            Timber.d("pause")
            protocol.engineManager.pause()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
