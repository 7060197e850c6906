/*
 * Pushes engine updates into a `MediaPlayer` session. Mode 0 turns each `EngineState` into a
 * playback state number and manages audio focus, and mode 1 turns a `TimeEvent` into a position in
 * milliseconds. Both modes then call `updateSession` and return its suspension marker if it
 * suspends.
 */
package unnamed;

import android.media.AudioFocusRequest;

import com.syvitro.kfandroid.core.mediasession.MediaPlayer;
import com.syvitro.kfandroid.data.model.engine.EngineState;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class MediaSessionCollector implements FlowCollector {
    public final int mode;
    public final MediaPlayer session;

    public MediaSessionCollector(MediaPlayer mediaPlayer, int mode) {
        this.mode = mode;
        this.session = mediaPlayer;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;
        int mode = this.mode;
        Object obj = Unit.INSTANCE;
        MediaPlayer mediaPlayer = this.session;
        if (mode == 0) {
            MediaAudioFocus source = mediaPlayer.audioFocus;
            int state;
            // The numbers are Loading 2, Paused and Ready 3, and Idle 4, or 1 when the queue still
            // has items; any other state throws.
            switch ((EngineState) value) {
                case Loading:
                    state = 2;
                    break;
                case Playing:
                    // Focus is requested only on Playing, before it shares state 3 with Paused and
                    // Ready.
                    source.requestFocus();
                    // falls through
                case Paused:
                case Ready:
                    state = 3;
                    break;
                case Idle:
                    state = 4;
                    // An idle player with a non-empty queue reports 1 and keeps focus. Only an
                    // idle player with an empty queue gives up its focus request and clears the
                    // stored request and focus flag.
                    if (!((List) mediaPlayer.queueManager.getFlowableQueue().getValue()).isEmpty()) {
                        state = 1;
                    } else {
                        AudioFocusRequest audioFocusRequest = source.focusRequest;
                        if (audioFocusRequest != null) {
                            source.audioManager.abandonAudioFocusRequest(audioFocusRequest);
                            source.focusRequest = null;
                            source.hasFocus = false;
                        }
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            mediaPlayer.playbackState = state;
            result = mediaPlayer.updateSession((Continuation<? super Unit>) continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
            return obj;
        } else {
            // Seconds become milliseconds, and the long cast truncates any fraction; for example,
            // 2.5 s gives 2500.
            mediaPlayer.positionMs = (long) DurationUnitKt.convertDurationUnit(((TimeEvent) value).playingTime, DurationUnit.SECONDS, DurationUnit.MILLISECONDS);
            result = mediaPlayer.updateSession((Continuation<? super Unit>) continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
            return obj;
        }
    }
}
