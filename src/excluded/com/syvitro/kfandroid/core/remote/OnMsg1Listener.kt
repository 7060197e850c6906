/*
 * Socket listener that answers a status request by calling sendStatus, whatever the payload holds;
 * errors are logged as warnings.
 */
package com.syvitro.kfandroid.core.remote

import io.socket.emitter.Emitter

import timber.log.Timber

internal class OnMsg1Listener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            val msg: Any = if (args.isNotEmpty() && args[0] != null) {
                // Malformed JSON throws here, so the catch logs it and no status is sent.
                gson.fromJson(args[0].toString(), OnMsg1TypeToken().type)
            } else {
                ""
            }
            Timber.d("getStatus")
            protocol.sendStatus()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
