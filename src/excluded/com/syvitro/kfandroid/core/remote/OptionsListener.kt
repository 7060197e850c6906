package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken

import io.socket.emitter.Emitter

import timber.log.Timber

/**
 * Answers an options request by sending permissions.
 */
internal class OptionsListener(private val event: String, private val protocol: RemoteProtocol) : Emitter.Listener {
    override fun call(vararg args: Any) {
        try {
            Timber.d("handle $event : ${args.getOrNull(0)}")
            if (args.isEmpty() || args[0] == null) {
                Timber.d("getOptions")
                protocol.sendPermissions()
                return
            }
            // The result is unused. Malformed JSON throws here, so sendPermissions is skipped.
            gson.fromJson(args[0].toString(), object : TypeToken<Any>() {}.type)
            Timber.d("getOptions")
            protocol.sendPermissions()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
