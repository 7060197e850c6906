/*
 * Callback receiving byte buffer arrays with channel count, frame count and sample rate.
 */
package com.syvitro.kfandroid.input_audio.core.data.audio;

public interface AudioDataCallback {
   void onAudioData(byte[][] buffers, int channelCount, int frameCount, int sampleRate);
}
