/*
 * Connects a player to a LegacyPlayerControlView. Player event flags trigger the view's refresh
 * methods, time-bar callbacks update the position text and seek the player, and clicks on the
 * view's buttons become player commands. All state read or written lives in the wrapped view,
 * including the Player held in N and the flag S, which cancelAt sets and setPlaybackAt clears.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerControlListener implements PlayerEventListener, TimelineCallback, View.OnClickListener {
    public final LegacyPlayerControlView playerView;

    public PlayerControlListener(LegacyPlayerControlView playerView) {
        this.playerView = playerView;
    }

    @Override // unnamed.PlayerEventListener
    public final void onEvents(PlayerEvents playerEvents) {
        // Each check below is independent, so one event set can trigger several calls; flags {4,
        // 8} call f, g, h and e.
        int[] events = {4, 5};
        FlagSet flags = playerEvents.flags;
        boolean stateChanged = flags.containsAny(events);
        LegacyPlayerControlView legacyPlayerControlView = this.playerView;
        if (stateChanged) {
            int i = LegacyPlayerControlView.l0;
            legacyPlayerControlView.f();
        }
        if (flags.containsAny(4, 5, 7)) {
            int i2 = LegacyPlayerControlView.l0;
            legacyPlayerControlView.g();
        }
        if (flags.bits.get(8)) {
            int i3 = LegacyPlayerControlView.l0;
            legacyPlayerControlView.h();
        }
        if (flags.bits.get(9)) {
            int i4 = LegacyPlayerControlView.l0;
            legacyPlayerControlView.i();
        }
        if (flags.containsAny(8, 9, 11, 0, 13)) {
            int i5 = LegacyPlayerControlView.l0;
            legacyPlayerControlView.e();
        }
        if (flags.containsAny(11, 0)) {
            int i6 = LegacyPlayerControlView.l0;
            legacyPlayerControlView.j();
        }
    }

    @Override // unnamed.TimelineCallback
    public final void scheduleAt(long position) {
        LegacyPlayerControlView legacyPlayerControlView = this.playerView;
        // When t is null the position is not shown; otherwise the text is built by
        // Defaults.formatTime from v, w and the position.
        TextView textView = legacyPlayerControlView.t;
        if (textView != null) {
            textView.setText(Defaults.formatTime(legacyPlayerControlView.v, legacyPlayerControlView.w, position));
        }
    }

    @Override // unnamed.TimelineCallback
    public final void cancelAt(long position) {
        LegacyPlayerControlView legacyPlayerControlView = this.playerView;
        // S stays true until setPlaybackAt clears it.
        legacyPlayerControlView.S = true;
        TextView textView = legacyPlayerControlView.t;
        if (textView != null) {
            textView.setText(Defaults.formatTime(legacyPlayerControlView.v, legacyPlayerControlView.w, position));
        }
    }

    @Override // unnamed.TimelineCallback
    public final void setPlaybackAt(long position, boolean canceled) {
        LegacyPlayerControlView legacyPlayerControlView = this.playerView;
        long windowDurationMs;
        legacyPlayerControlView.S = false;
        // A canceled stop only clears S: no seek happens and g is not called.
        if (!canceled) {
            Player player = legacyPlayerControlView.N;
            if (player != null) {
                Timeline timeline = player.getCurrentTimeline();
                int windowIndex = 0;
                // When R is set, position counts across all windows. The loop subtracts each
                // window's length, as given by Defaults.windowDurationMs, until position falls
                // inside one. With lengths 10000, 5000 and 8000, position 12000 seeks to window 1
                // at 2000; position 30000 clamps to window 2 at 8000.
                if (legacyPlayerControlView.R && !timeline.isEmpty()) {
                    int windowCount = timeline.getWindowCount();
                    while (true) {
                        windowDurationMs = Defaults.windowDurationMs(timeline.getWindow(windowIndex, legacyPlayerControlView.y).durationUs);
                        if (position < windowDurationMs) {
                            break;
                        }
                        if (windowIndex == windowCount - 1) {
                            position = windowDurationMs;
                            break;
                        } else {
                            position -= windowDurationMs;
                            windowIndex++;
                        }
                    }
                } else {
                    // Otherwise position is taken as relative to the current window.
                    windowIndex = player.getCurrentWindowIndex();
                }
                player.seekTo(windowIndex, position);
                legacyPlayerControlView.g();
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LegacyPlayerControlView legacyPlayerControlView = this.playerView;
        Player player = legacyPlayerControlView.N;
        if (player != null) {
            // Buttons are matched by identity and the first match wins; a click while N is null
            // does nothing.
            if (legacyPlayerControlView.h == v) {
                player.previous();
                return;
            }
            if (legacyPlayerControlView.g == v) {
                player.next();
                return;
            }
            if (legacyPlayerControlView.n == v) {
                // In playback state 4 the play button is ignored.
                if (player.getPlaybackState() != 4) {
                    player.play();
                    return;
                }
                return;
            }
            if (legacyPlayerControlView.o == v) {
                player.pause();
                return;
            }
            if (legacyPlayerControlView.l == v) {
                Defaults.fastForward(player);
                return;
            }
            if (legacyPlayerControlView.m == v) {
                Defaults.rewind(player);
                return;
            }
            if (legacyPlayerControlView.p == v) {
                // The next repeat mode comes from RepeatModes.nextRepeatMode, given the current
                // mode and V.
                player.setRepeatMode(RepeatModes.nextRepeatMode(player.getRepeatMode(), legacyPlayerControlView.V));
                return;
            }
            if (legacyPlayerControlView.q == v) {
                player.setShuffleModeEnabled(!player.isShuffleModeEnabled());
            }
        }
    }
}
