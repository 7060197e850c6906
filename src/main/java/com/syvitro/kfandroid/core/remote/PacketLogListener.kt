/*
 * Emitter listener that debug-logs the data of the packet passed as its first argument, which it
 * casts to Packet.
 */
package com.syvitro.kfandroid.core.remote

import io.socket.emitter.Emitter
import io.socket.parser.Packet

import timber.log.Timber

object PacketLogListener : Emitter.Listener {
    override fun call(vararg args: Any) {
        val packet = args[0] as Packet<*>
        Timber.d("packet received ${packet.data}")
    }
}
