/*
 * Base class for adapters tied to one Main$Message event case. Subclasses name that case, parse an
 * event into a value and map values to an enum, using the shared codec.
 */
package unnamed;

import com.syvitro.kcs.Main$Message;

public abstract class MessageEventAdapter {
    public final EntrySource codec;

    public MessageEventAdapter(final EntrySource codec) {
        this.codec = codec;
    }

    public abstract Main$Message.Event.TypeCase getEventTypeCase();

    public abstract Object parseEvent(final Main$Message.Event event);

    public abstract Enum toEnumValue(final Object value);
}
