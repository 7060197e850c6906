/*
 * Base class for media session callbacks: each command hook is a no-op for subclasses to override.
 * Below API 27, onMediaButtonEvent turns play/pause and headset-hook presses into play, pause or
 * skip-to-next. A first press marks a tap as pending and posts a delayed message 1. A second press
 * within the double-tap timeout cancels that message and skips, while handlePendingClick resolves
 * a pending tap as play or pause. Buttons are handled only when both a session and a handler are
 * set.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.media3.session.legacy.RatingCompat;

import java.lang.ref.WeakReference;

public abstract class MediaSessionCallback {

    /**
     * Guards the mediaSessionRef and handler pair so onMediaButtonEvent reads them together.
     */
    public final Object lock;
    public final CallbackStub stub;
    public WeakReference mediaSessionRef;
    public CallbackHandler handler;
    /**
     * Set by a first play/pause press and kept until a second press or handlePendingClick clears
     * it.
     */
    public boolean doubleTapPending;

    public MediaSessionCallback() {
        this.lock = new Object();
        this.stub = new CallbackStub(this);
        // Starts empty, so onMediaButtonEvent returns false until a session is stored here.
        this.mediaSessionRef = new WeakReference<>(null);
    }

    public void onCommand(String str, Bundle bundle, ResultReceiver resultReceiver) {}

    public void onPrepare() {}

    public void onPrepareFromMediaId(String str, Bundle bundle) {}

    public void onPrepareFromSearch(String str, Bundle bundle) {}

    public void onPrepareFromUri(Uri uri, Bundle bundle) {}

    public void onPlay() {}

    public void onPlayFromMediaId(String mediaId, Bundle extras) {}

    public void onPlayFromSearch(String query, Bundle extras) {}

    public void onPlayFromUri(Uri uri, Bundle extras) {}

    public void onSkipToQueueItem(long id) {}

    public void onPause() {}

    public void onStop() {}

    public void onSkipToNext() {}

    public void onSkipToPrevious() {}

    public void onSeekTo(long pos) {}

    public void onSetPlaybackSpeed(float speed) {}

    public void onSetRating(RatingCompat rating) {}

    public void onRate(RatingCompat rating) {}

    public void onCustomAction(String action, Bundle extras) {}

    public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
        // Media buttons are only handled here below API 27.
        if (Build.VERSION.SDK_INT < 27) {
            Handler handler;
            MediaSessionImpl session;
            synchronized (this.lock) {
                // Copied out under the lock, so the rest of the method works on one consistent
                // pair without holding it.
                session = (MediaSessionImpl) this.mediaSessionRef.get();
                handler = this.handler;
            }
            if (session != null && handler != null) {
                KeyEvent keyEvent =
                        (KeyEvent) mediaButtonIntent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                // Only action 0 (KeyEvent.ACTION_DOWN) is handled; up events and intents without a
                // key event fall through to false.
                if (keyEvent != null && keyEvent.getAction() == 0) {
                    ControllerInfo currentControllerInfo = session.getCurrentControllerInfo();
                    switch (keyEvent.getKeyCode()) {
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                            // A repeated play/pause or hook press skips the tap logic and only
                            // settles any pending tap, still reporting the event as handled.
                            if (keyEvent.getRepeatCount() == 0) {
                                if (this.doubleTapPending) {
                                    // A second tap within the double-tap timeout skips to the next item.
                                    handler.removeMessages(1);
                                    this.doubleTapPending = false;

                                    PlaybackStateCompat state = session.playbackState;

                                    long j = (state == null ? 0L : state.l);

                                    boolean isSkipToNextSupported = (j & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0L;
                                    if (isSkipToNextSupported) {
                                        onSkipToNext();
                                    }
                                } else {
                                    // First tap: message 1 carries the current controller and
                                    // fires after the double-tap timeout, unless a second tap
                                    // removes it first.
                                    this.doubleTapPending = true;
                                    handler.sendMessageDelayed(
                                            handler.obtainMessage(1, currentControllerInfo),
                                            ViewConfiguration.getDoubleTapTimeout());
                                }
                                return true;
                            }
                            handlePendingClick(session, handler);
                            return true;
                        // Any other key first settles a pending tap as play or pause, then returns
                        // false, so the event is left unhandled here.
                        default:
                            handlePendingClick(session, handler);
                            return false;
                    }
                }
            }
        }
        return false;
    }

    public void onFastForward() {}

    public void onRewind() {}

    /**
     * Does nothing unless a tap is pending; otherwise it cancels message 1 and toggles playback.
     * Playing with pause or play-pause allowed calls onPause, and not playing with play or
     * play-pause allowed calls onPlay. For example, a null state gives no actions and counts as
     * not playing, so neither is called.
     */
    public final void handlePendingClick(MediaSessionImpl mediaSession, Handler handler) {
        if (this.doubleTapPending) {
            this.doubleTapPending = false;
            handler.removeMessages(1);

            PlaybackStateCompat state = mediaSession.playbackState;
            long actions = state == null ? 0L : state.l;
            boolean isPlaying = state != null && state.a == PlaybackStateCompat.STATE_PLAYING;

            boolean isPauseSupported =
                    (actions & (PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE)) != 0;

            boolean isPlaySupported =
                    (actions & (PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE)) != 0;

            if (isPlaying && isPauseSupported) {
                onPause();
            } else if (!isPlaying && isPlaySupported) {
                onPlay();
            }
        }
    }

    public void onAddQueueItem(MediaDescriptionCompat description) {}

    public void onAddQueueItem(MediaDescriptionCompat description, int index) {}

    public void onRemoveQueueItem(MediaDescriptionCompat description) {}

    public void onAdjustVolume(int direction) {}

    public void onSetVolumeTo(int volume) {}
}
