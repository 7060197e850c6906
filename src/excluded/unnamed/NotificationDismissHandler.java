/*
 * Connects a notification manager to a media session service for one session, acting as both a
 * session callback and a player listener. A custom command carrying the notification-dismissed key
 * marks that session's notification state as dismissed. Reset, release, dispose and selected
 * player events each call the service's g with the session and false.
 */
package unnamed;

import androidx.media3.session.MediaSessionService;

public final class NotificationDismissHandler implements EmptyCallbacks, PlayerEventListener {
    public final MediaNotificationManager owner;
    public final MediaSessionService service;
    public final MediaSessionHandle session;

    public NotificationDismissHandler(MediaNotificationManager owner, MediaSessionService service, MediaSessionHandle session) {
        this.owner = owner;
        this.service = service;
        this.session = session;
    }

    @Override
    public final ImmediateFuture defaultResult(SessionCommand sessionCommand) {
        int i;
        // Only the exact dismiss key succeeds with result 0; every other custom action yields -6
        // and leaves the state untouched.
        if (sessionCommand.customAction.equals("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY")) {
            MediaSessionHandle session = this.session;
            MediaNotificationManager manager = this.owner;
            NotificationState state = (NotificationState) manager.sessionStates.get(session);
            // A session missing from sessionStates is tolerated, and the command still returns 0.
            if (state != null) {
                state.dismissed = true;
            }
            i = 0;
        } else {
            i = -6;
        }
        // The result is already complete when returned, wrapped in an ImmediateFuture.
        return new ImmediateFuture(new SessionResult(i));
    }

    @Override
    public final void reset() {
        MediaSessionService mediaSessionService = this.service;
        MediaSessionHandle session = this.session;
        // h runs only when d returns true for this session, while g runs in both cases.
        if (mediaSessionService.d(session)) {
            mediaSessionService.h(session);
        }
        mediaSessionService.g(session, false);
    }

    @Override
    public final void onEvents(PlayerEvents events) {
        int[] eventCodes = {4, 5, 14, 0};
        // Any one of the four listed codes in the event flags is enough to trigger the call.
        if (events.flags.containsAny(eventCodes)) {
            this.service.g(this.session, false);
        }
    }

    @Override
    public final void release() {
        MediaSessionService mediaSessionService = this.service;
        MediaSessionHandle session = this.session;
        mediaSessionService.g(session, false);
    }

    @Override
    public final void dispose() {
        MediaSessionService mediaSessionService = this.service;
        MediaSessionHandle session = this.session;
        mediaSessionService.g(session, false);
    }
}
