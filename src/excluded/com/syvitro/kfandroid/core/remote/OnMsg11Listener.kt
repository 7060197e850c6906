/*
 * Socket listener that reads the first event argument as an Int and shifts the engine tempo by it;
 * any parse or engine error is logged as a warning.
 */
package com.syvitro.kfandroid.core.remote

import io.socket.emitter.Emitter

import timber.log.Timber

internal class OnMsg11Listener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            val msg: Int = if (args.isNotEmpty() && args[0] != null) {
                gson.fromJson(args[0].toString(), OnMsg11TypeToken().type)
            } else {
                // without a payload this cast fails and the catch below logs it
                "" as Int
            }
            Timber.d("tempo $msg")
            // The change is relative: a payload of 5 with tempo at 10 leaves tempo at 15.
            protocol.engineManager.tempo += msg
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
