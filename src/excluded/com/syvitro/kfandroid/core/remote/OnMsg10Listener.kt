/*
 * Socket listener that reads the first event argument as an Int and shifts the engine pitch by it;
 * any parse or engine error is logged as a warning.
 */
package com.syvitro.kfandroid.core.remote

import io.socket.emitter.Emitter

import timber.log.Timber

internal class OnMsg10Listener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            val msg: Int = if (args.isNotEmpty() && args[0] != null) {
                gson.fromJson(args[0].toString(), OnMsg10TypeToken().type)
            } else {
                // without a payload this cast fails and the catch below logs it
                "" as Int
            }
            Timber.d("pitch $msg")
            // The change is relative: a payload of -2 with pitch at 3 leaves pitch at 1.
            protocol.engineManager.pitch += msg
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
