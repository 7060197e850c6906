/*
 * Socket listener that reads the first event argument as a percentage and sets the engine's CHOIR
 * track volume to it as a fraction; parse or engine errors are logged as warnings.
 */
package com.syvitro.kfandroid.core.remote

import com.syvitro.kfandroid.core.engine.TrackType

import io.socket.emitter.Emitter

import timber.log.Timber

internal class OnMsg13Listener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            val msg: Int = if (args.isNotEmpty() && args[0] != null) {
                gson.fromJson(args[0].toString(), OnMsg13TypeToken().type)
            } else {
                // without a payload this cast fails and the catch below logs it
                "" as Int
            }
            Timber.d("volumeBv $msg")
            // A payload of 80 becomes 0.8; no clamping happens here, so values outside 0 to 100
            // pass through as they are.
            protocol.engineManager.setVolume(TrackType.CHOIR, msg / 100.0)

            Timber.i("change background volume   to $msg")
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
