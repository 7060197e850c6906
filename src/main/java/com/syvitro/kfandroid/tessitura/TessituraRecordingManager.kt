/*
 * Streams pitch readings from the audio engine as a cold flow. The engine starts only when a
 * collector subscribes, is polled every 100 milliseconds, and is stopped when collection ends.
 */
package com.syvitro.kfandroid.tessitura

import com.elnotix.audio_tools.AudioToolsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import logging.Logger

class TessituraRecordingManager(private val engine: AudioToolsManager) {
    fun record(): Flow<Float> =
        flow {
            engine.startEngine()
            delay(100)
            // The loop never exits by itself; only cancellation or an exception ends it, and
            // either path runs onCompletion to stop the engine.
            while (true) {
                val currentPitch = engine.getPitchValue()
                // -1500 and 0 readings are not emitted
                if (currentPitch != -1500f && currentPitch != 0f) {
                    Logger.info("Tessitura : Audio tools pitch($currentPitch)")
                    emit(currentPitch)
                }
                delay(100)
            }
        }.onCompletion {
            engine.stopEngine()
        }
}
