package com.elnotix.audio_tools;

public final class AudioToolsManager {

    static {
        // The native methods below fail until this library is loaded, so it loads once when the
        // class is first initialized.
        System.loadLibrary("audiotools-lib");
    }

    // Start the audio engine.
    public final native void startEngine();

    // Stop the audio engine.
    public final native void stopEngine();

    public final native float getPitchValue();
}
