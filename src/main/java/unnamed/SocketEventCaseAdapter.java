/*
 * Adapts the SOCKET case of Main$Message events for a MessageEventAdapter. It pulls the socket
 * payload out of an event and reports that payload's own type case as its enum value.
 */
package unnamed;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.socket.EventOuterClass$Event;

public final class SocketEventCaseAdapter extends MessageEventAdapter
{
    public final Main$Message.Event.TypeCase eventType = Main$Message.Event.TypeCase.SOCKET;

    public SocketEventCaseAdapter(final StaticListSource socketEventHandler) {
        super(socketEventHandler);
    }

    @Override
    public final Object parseEvent(final Main$Message.Event event) {
        return event.getSocket();
    }

    @Override
    public final Enum toEnumValue(final Object o) {
        // Throws ClassCastException for anything other than a socket EventOuterClass$Event.
        final EventOuterClass$Event event = (EventOuterClass$Event) o;
        return event.getTypeCase();
    }

    @Override
    public final Main$Message.Event.TypeCase getEventTypeCase() {
        return this.eventType;
    }
}
