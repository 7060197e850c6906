// Stand-in for the native pitch detector (libaudiotools-lib.so) behind com.elnotix.audio_tools.AudioToolsManager.
// It is not the real detector: there is no microphone under Robolectric, so it hears silence. It is a
// Robolectric shadow of the three native methods that keeps whether the engine runs, and reads back a
// pitch of 0 (no voice) unless a test sets one with setPitchValue. Shadowing the class also makes
// Robolectric instrument it, which turns its static System.loadLibrary into a no-op.
// Enable it in src/test/resources/robolectric.properties (shadows=...).
package stubs.engine;

import com.elnotix.audio_tools.AudioToolsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AudioToolsManager.class, isInAndroidSdk = false)
public class ShadowAudioToolsManager {
    private boolean running;
    private float pitchValue;

    @Implementation
    protected synchronized void startEngine() {
        running = true;
    }

    @Implementation
    protected synchronized void stopEngine() {
        running = false;
    }

    /** The detected pitch while the engine runs, 0 when stopped. */
    @Implementation
    protected synchronized float getPitchValue() {
        return running ? pitchValue : 0f;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** Lets a test stand for a singing voice. */
    public synchronized void setPitchValue(float pitchValue) {
        this.pitchValue = pitchValue;
    }
}
