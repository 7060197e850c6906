package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Audio focus of the TV media session: holds the current focus request, whether focus is held,
 * and the callback that the player sets to react to focus changes.
 */
public final class MediaAudioFocus {
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;
    public boolean hasFocus;
    // Set by the player; AudioFocusListener updates hasFocus before calling it.
    public Function1<Integer, Unit> onFocusChange = focusChange -> Unit.INSTANCE;

    public MediaAudioFocus(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Requests media focus once; while a request is held, a second call does nothing. Abandoning
     * clears focusRequest, so the next call requests focus again.
     */
    public final void requestFocus() {
        if (this.focusRequest != null) {
            return;
        }
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attributes)
                .setOnAudioFocusChangeListener(new AudioFocusListener(this))
                .build();
        this.focusRequest = request;
        this.hasFocus = this.audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (!this.hasFocus) {
            this.focusRequest = null;
        }
    }
}
