/*
 * Batches player-state pushes to media controllers on the given looper. updateFlags ANDs the
 * incoming play and seek flags into the batch and posts message 1 unless one is already queued.
 * handleMessage refreshes the timeline and position, sends the state to each connected controller,
 * and then resets both flags to true.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.List;

public final class MediaSessionHandler extends Handler {

    public final PlayerSessionImpl owner;
    /**
     * AND-accumulated since the last dispatch: any false update in a batch makes the whole batch
     * false.
     */
    public boolean canPlayAll = true;
    public boolean canSeekAll = true;

    public MediaSessionHandler(PlayerSessionImpl player, Looper applicationLooper) {
        super(applicationLooper);
        this.owner = player;
    }

    /**
     * For example, updateFlags(true, false) then updateFlags(false, true) before the message runs
     * leaves both flags false.
     */
    public final void updateFlags(boolean canPlay, boolean canSeek) {
        canPlayAll = canPlayAll && canPlay;
        canSeekAll = canSeekAll && canSeek;
        // Only one message 1 is queued at a time, so bursts of updates are dispatched together.
        if (!this.hasMessages(1)) {
            this.sendEmptyMessage(1);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        PlayerSessionImpl player = this.owner;
        MediaSessionConfig config = player.config;

        if (msg.what == 1) {
            // Timeline and position are refreshed before building state so every controller gets
            // the same snapshot.
            player.playerInfo =
                    player.playerInfo.copyWith(player.playerWrapper.getCurrentTimeline(), player.playerWrapper.createPositionInfo(), player.playerInfo.changeReason);
            boolean canPlay = canPlayAll;
            boolean canSeek = canSeekAll;
            PendingState state = config.prepareState(player.playerInfo);
            RootScope sessionStub = config.controllers;

            List sessions = sessionStub.getPlayerSessions();
            for (int i = 0; i < sessions.size(); i++) {
                ConnectedController controller = (ConnectedController) sessions.get(i);
                try {
                    int sequence;
                    SessionHolder session =
                            sessionStub.getSessionHolder(controller);
                    if (session != null) {
                        sequence = session.nextSequenceNumber();
                    } else if (!player.isConnected(controller)) {
                        // break, not continue: the first controller without a session holder that
                        // is not connected stops the loop for all remaining controllers.
                        break;
                    } else {
                        sequence = 0;
                    }
                    PendingState playerState =
                            sessionStub.peekState(controller);
                    // The callback fires only when peekState returns null, so it receives the
                    // shared state.
                    if (playerState == null) {
                        sessionStub.getPlaybackError(controller);
                        // Each controller sees only the commands both the player offers and that
                        // controller allows.
                        FlagSet availablePlaybackCommands =
                                MediaUtils2.intersect(
                                        sessionStub.getPlayerState(controller),
                                        player.playerWrapper.getAvailableCommands());
                        ControllerCallback callback = controller.callback;
                        CloseableUtil.checkNotNull(callback);
                        callback.onPlayerStateChanged(
                                sequence,
                                playerState == null ? state : playerState,
                                availablePlaybackCommands,
                                canPlay,
                                canSeek);
                    }
                } catch (DeadObjectException e) {
                    // A dead binder means the controller is gone, so it is removed; other remote
                    // errors are only logged and the loop goes on.
                    sessionStub.removeSession(controller);
                } catch (RemoteException e) {
                    SessionLog.error("MediaSessionImpl", "Exception in " + controller, e);
                }
            }
            // Reset the flags collected by updateFlags.
            canPlayAll = true;
            canSeekAll = true;
        } else {
            // Only message 1 is handled; any other value throws.
            ThrowHelper3.throwIllegalStateInt(msg.what, "Invalid message what=");
        }
    }
}
