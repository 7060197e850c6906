/*
 * Callback receiving an array of float audio levels on each call.
 */
package com.syvitro.kfandroid.input_audio.core.data.audio;

public interface AudioLevelCallback {
   void onAudioLevels(float[] levels);
}
