/*
 * Forwards audio focus changes into a MediaAudioFocus: it records whether focus is held, then
 * passes the raw change code on to its onFocusChange callback.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MediaAudioFocus source;

    public AudioFocusListener(MediaAudioFocus source) {
        this.source = source;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        boolean focused = false;
        // AudioManager gain codes are positive and loss codes are negative, so any non-negative
        // code counts as focused.
        if (focusChange >= 0) {
            focused = true;
        }
        MediaAudioFocus mediaData = this.source;
        // hasFocus is updated before the callback runs, so the callback already sees the new
        // value.
        mediaData.hasFocus = focused;
        mediaData.onFocusChange.invoke(focusChange);
    }
}
