package com.syvitro.kfandroid.input_audio.core.manager;

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Interface for managing audio input operations.
 *
 * Provides:
 * - Audio input stream control
 * - Input device selection
 * - Input channel assignment
 */
public interface InputControlManager {
    // Input device management
    StateFlow getAvailableInputDevices();
    /**
     * Selection, channel and enabled state are exposed as flows, so callers observe changes rather
     * than polling after select, update or start calls.
     */
    StateFlow getSelectedInputDevice();
    void selectInputDevice(AudioDeviceInfo device);

    // Input channel management
    StateFlow<java.util.List<AudioChannel>> getInputChannels();
    void updateInputChannel(AudioChannel channel);

    // Input recording control
    void startInput();
    /**
     * startInput and stopInput drive recording, while setInputEnabled is a separate flag observed
     * through getInputEnabledFlow.
     */
    void stopInput();
    StateFlow<Boolean> getInputEnabledFlow();
    void setInputEnabled(boolean enabled);

    // Audio level monitoring
    StateFlow getAudioLevelsChannel();
}
