/*
 * Socket listener that reads a VolumeMsg, finds the engine track whose name equals its filename,
 * and sets that track's volume from the given percentage; errors are logged as warnings.
 */
package com.syvitro.kfandroid.core.remote

import com.syvitro.kfandroid.core.engine.TrackType

import io.socket.emitter.Emitter

import timber.log.Timber

internal class OnMsg14Listener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            val msg: VolumeMsg = if (args.isNotEmpty() && args[0] != null) {
                gson.fromJson(args[0].toString(), OnMsg14TypeToken().type)
            } else {
                // without a payload this cast fails and the catch below logs it
                "" as VolumeMsg
            }
            Timber.d("volumeLd $msg")
            // CHOIR tracks are excluded, so this event never changes the background track; find
            // returns the first match, so with duplicate names only the first is changed.
            val volume = protocol.engineManager.volumes.filter { it.type != TrackType.CHOIR }.find { it.name == msg.filename }
            // An unknown filename leaves every volume unchanged and writes no info log.
            if (volume != null) {
                // A volume of 40 becomes 0.4.
                protocol.engineManager.setVolume(volume.type, msg.volume / 100.0)

                Timber.i("change volume of ${msg.filename} to ${msg.volume}")
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
