package com.syvitro.kfandroid.input_audio.core.superpowered;

/**
 * Interface for handling USB audio device events.
 */
public interface SuperpoweredUSBAudioHandler {
    /**
     * Called when a USB audio device is connected.
     */
    int onConnected(int fileDescriptor, int vid, byte[] pid);

    /**
     * Called when a USB audio device is disconnected.
     */
    boolean onDisconnected(int ignoredFileDescriptor);

    /**
     * Called when a USB audio device is attached.
     */
    void onUSBAudioDeviceAttached(int deviceId);

    /**
     * Called when any USB device is detached.
     */
    void onUSBDeviceDetached(int deviceId);

    /**
     * Called when a USB MIDI device is attached.
     */
    void onUSBMIDIDeviceAttached(int deviceId);
}
