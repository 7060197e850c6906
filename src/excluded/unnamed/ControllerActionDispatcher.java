/*
 * Holds one player command for a session holder and runs it when dispatch is called with the
 * requesting controller. The kind fixed at construction selects the command. Most kinds call a
 * single method on holder.session.player, while kinds 1, 7 and 10 go through session-level logic.
 */
package unnamed;

public final class ControllerActionDispatcher implements ControllerAction {
    public final int kind;
    public final SessionStub holder;

    /**
     * The payload is not stored; this constructor always yields kind 1, the conditional play
     * request.
     */
    public ControllerActionDispatcher(SessionStub holder, CommandPayload payload) {
        this.kind = 1;
        this.holder = holder;
    }

    public ControllerActionDispatcher(SessionStub holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void dispatch(ControllerInfo controller) {
        int i = this.kind;
        SessionStub holder = this.holder;
        switch (i) {
            case 0:
                holder.session.player.prepare();
                return;
            case 1: {
                SessionImpl session = holder.session;
                // onPlayRequested runs only when the player has a current media item; with no item
                // this dispatch does nothing.
                if (session.player.getCurrentMediaItem() != null) {
                    SessionCallback callback = session.callback;
                    session.onPlayRequested(controller);
                    callback.getClass();
                    new SessionResult(-6);
                    Object unused = ImmediateFuture.EMPTY;
                }
                return;
            }
            case 2:
                holder.session.player.stop();
                return;
            case 3:
                holder.session.player.seekToNext();
                return;
            case 4:
                holder.session.player.seekToPrevious();
                return;
            case 5:
                holder.session.player.seekForward();
                return;
            case 6:
                holder.session.player.seekBack();
                return;
            case 7: {
                SessionImpl session = holder.session;
                // The play-button helper receives session.playIfSuppressed along with the player,
                // so that flag affects how the button is handled.
                PlaybackUtil.handlePlayButtonAction(session.player, session.playIfSuppressed);
                return;
            }
            case 8:
                holder.session.player.seekToNextMediaItem();
                return;
            case 9:
                holder.session.player.seekToPreviousMediaItem();
                return;
            case 10:
                // Unlike kind 1, this passes the controller and true to handlePlayRequest without
                // first checking for a current item.
                holder.session.handlePlayRequest(controller, true);
                return;
            // Any kind outside 0 to 10, including negative values, falls through to the
            // pause-button action.
            default:
                PlaybackUtil.handlePauseButtonAction(holder.session.player);
                return;
        }
    }
}
