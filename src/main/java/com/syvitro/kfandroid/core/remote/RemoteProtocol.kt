package com.syvitro.kfandroid.core.remote

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import timber.log.Timber

internal val gson = GsonBuilder().create()

/**
 * A null message is sent as a null argument, not an empty object; serialization failures are
 * logged and nothing is emitted.
 */
internal fun Socket.emitMsg(event: String, msg: Any?) {
    try {
        // The message goes through Gson first so the socket receives a JSONObject, not a raw
        // Kotlin object.
        val output = if (msg != null) JSONObject(gson.toJson(msg)) else null
        Timber.d("send $event $output")
        emit(event, output)
    } catch (e: Exception) {
        Timber.w(e)
    }
}

/**
 * Reified T lets the TypeToken keep the generic type, so collections deserialize with their
 * element types.
 */
private inline fun <reified T> Socket.onMsg(event: String, noinline callback: (T) -> Unit) {
    Timber.d("register event $event")
    on(event, object : Emitter.Listener {
        override fun call(vararg args: Any) {
            try {
                Timber.d("handle $event : ${args[0]}")
                val input: T = if (args.isNotEmpty() && args[0] != null) {
                    val arg = args[0].toString()
                    val listType = object : TypeToken<T?>() {}.type
                    // An empty or missing argument yields "" cast to T, so callbacks expecting
                    // objects get a ClassCastException, caught below.
                    gson.fromJson<T>(arg, listType)!!
                } else "" as T
                callback.invoke(input)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    })
}
