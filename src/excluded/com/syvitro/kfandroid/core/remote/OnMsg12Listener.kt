/*
 * Socket listener that reads the first event argument as a percentage and sets the device
 * music-stream volume to that share of the stream's maximum; errors are logged as warnings.
 */
package com.syvitro.kfandroid.core.remote

import android.media.AudioManager

import io.socket.emitter.Emitter

import timber.log.Timber

internal class OnMsg12Listener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            val msg: Int = if (args.isNotEmpty() && args[0] != null) {
                gson.fromJson(args[0].toString(), OnMsg12TypeToken().type)
            } else {
                // without a payload this cast fails and the catch below logs it
                "" as Int
            }
            Timber.d("volume $msg")
            // A payload of 50 with a stream maximum of 15 gives 7.5, which toInt below truncates
            // to 7.
            val volume = msg / 100.0 * protocol.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Flags 0 asks for no volume UI or sound.
            protocol.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume.toInt(), 0)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
