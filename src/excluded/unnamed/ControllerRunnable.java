/*
 * Pushes a player's state into a legacy media session. Mode 0 sends a fresh playback state and
 * then the timeline; any other mode sends only the playback state.
 */
package unnamed;

public final class ControllerRunnable implements Runnable {
    public final int mode;
    public final LegacyStub controller;
    public final WrappedPlayer session;

    public ControllerRunnable(LegacyStub controller, WrappedPlayer session, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        WrappedPlayer session = this.session;
        LegacyStub controller = this.controller;
        switch (mode) {
            case 0:
                controller.sessionCompat.setPlaybackState(controller.createPlaybackState(session));
                // Reads the timeline only when the player lists command 17 as available; otherwise
                // the dispatcher gets the empty timeline.
                controller.dispatcher.onTimelineChanged(session.getAvailableCommands().contains(17) ? session.readTimeline() : TimelineData.EMPTY);
                return;
            default:
                controller.sessionCompat.setPlaybackState(controller.createPlaybackState(session));
                return;
        }
    }
}
