package com.syvitro.kfandroid.input_audio.core.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.LogSetup
import kotlin.coroutines.resume

/**
 * Routes the input through a Bluetooth SCO link for AudioChannelManager: it owns the AudioManager the
 * routing calls go through, waits for the SCO link to come up and releases the route again.
 */
class BluetoothScoManager(private val context: Context) {

    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Drops a Bluetooth route: API 31+ clears the communication device, older versions stop SCO and
     * go back to MODE_NORMAL. Safe to call when no route is set.
     */
    fun releaseCommunicationDevice() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager.clearCommunicationDevice()
            } else {
                audioManager.isBluetoothScoOn = false
                audioManager.stopBluetoothSco()
                audioManager.mode = AudioManager.MODE_NORMAL
            }
        } catch (e: Throwable) {
            LogSetup.timberAndReporterLogger.logError(e, "Failed to release communication device")
        }
    }

    /**
     * API 31+: true once the communication device is a Bluetooth SCO device, false when that does not
     * happen within [timeoutMs].
     */
    @RequiresApi(Build.VERSION_CODES.S)
    suspend fun awaitConnectedModern(timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) {
            while (audioManager.communicationDevice?.type != AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                delay(100)
            }
            true
        } ?: false

    /**
     * Before API 31: true once the SCO audio state reports connected, false when that does not
     * happen within [timeoutMs]. The state broadcast is sticky, so a link already up counts at once.
     */
    suspend fun awaitConnectedLegacy(timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) {
            var receiver: BroadcastReceiver? = null
            try {
                suspendCancellableCoroutine { continuation ->
                    receiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            val state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR)
                            if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED && continuation.isActive) {
                                continuation.resume(true)
                            }
                        }
                    }
                    context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
                }
            } finally {
                receiver?.let { context.unregisterReceiver(it) }
            }
        } ?: false
}
