package unnamed;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.remote.EventOuterClass$Event;

/**
 * Handles message events of the REMOTE case (users joining, permissions updates...). parseEvent
 * extracts the remote event, and toEnumValue reports that event's own type case.
 */
public final class RemoteEventCaseAdapter extends MessageEventAdapter
{
    public final Main$Message.Event.TypeCase eventType = Main$Message.Event.TypeCase.REMOTE;

    public RemoteEventCaseAdapter(final ItemList remoteEventHandlers) {
        super(remoteEventHandlers);
    }

    @Override
    public final Object parseEvent(final Main$Message.Event event) {
        return event.getRemote();
    }

    @Override
    public final Enum toEnumValue(final Object o) {
        final EventOuterClass$Event event = (EventOuterClass$Event) o;
        return event.getTypeCase();
    }

    @Override
    public final Main$Message.Event.TypeCase getEventTypeCase() {
        return this.eventType;
    }
}
