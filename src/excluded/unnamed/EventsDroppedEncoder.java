/*
 * Encodes an EventsDropped event as two fields through an XmlValueWriter: its count as a long and
 * its reason as a value. The static block builds one FieldDescriptor per field, each carrying
 * FieldOptions keyed by MessageIdentity.class, with tag 1 for the count and tag 3 for the reason.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * This object contains the code to encode an instance of [EventsDropped].
 */
public final class EventsDroppedEncoder implements ObjectEncoder {
   public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
   public static final FieldDescriptor eventsDroppedCountDescriptor;
   public static final FieldDescriptor reasonDescriptor;

   @Override
   public void encode(Object object, Object context) throws IOException {
      EventsDropped event = (EventsDropped) object;
      XmlValueWriter xmlValueWriter = (XmlValueWriter) context;
      xmlValueWriter.writeLong(eventsDroppedCountDescriptor, event.count);
      xmlValueWriter.writeValue(reasonDescriptor, event.reason);
   }

   static {
      TypedHolder systemProperty = TypedHolder.createDefault();
      systemProperty.tag = 1;
      FieldOptions build = systemProperty.build();
      HashMap mutableMap = new HashMap<>();
      mutableMap.put(MessageIdentity.class, build);
      // The map is copied before it is wrapped as unmodifiable, so the descriptor's options cannot
      // change through mutableMap.
      eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(mutableMap)));

      TypedHolder systemProperty2 = TypedHolder.createDefault();
      systemProperty2.tag = 3;
      FieldOptions build2 = systemProperty2.build();
      HashMap mutableMap2 = new HashMap<>();
      mutableMap2.put(MessageIdentity.class, build2);
      reasonDescriptor = new FieldDescriptor("reason", Collections.unmodifiableMap(new HashMap<>(mutableMap2)));
   }
}
