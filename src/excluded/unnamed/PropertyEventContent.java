/*
 * Event payload with a name, a message and an optional value and level; the constructor taking
 * seen fills fields from a bitmask of present properties, the other leaves value and level null.
 */
package unnamed;

import io.ellarix.data.event.EventLevel;

import kotlin.LazyThreadSafetyMode;

@f45
public final class PropertyEventContent extends SealedEvent {

  public static final PropertyEventContentCompanion Companion = new PropertyEventContentCompanion();

  public final String eventName;

  public final String eventMessage;

  public final Double value;

  public final EventLevel level;

  /**
   * Only the fourth property, level, has an entry, created lazily in PUBLICATION mode.
   */
  public static final mn2[] $childSerializers = {
      null,
      null,
      null,
      kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new ComponentSupplier(2))};

  public PropertyEventContent(int seen, EventLevel level, Double value, String eventName,
      String eventMessage) {
    super();
    // Bits 1 and 2 must both be set: seen 5 fails here, while seen 7 passes, keeps value and nulls
    // level since bit 8 is clear.
    if (3 != (seen & 3)) {
      ue2.S(seen, 3, SdkPropertySerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.eventName = eventName;
    this.eventMessage = eventMessage;
    if ((seen & 4) == 0) {
      this.value = null;
    } else {
      this.value = value;
    }
    if ((seen & 8) == 0) {
      this.level = null;
    } else {
      this.level = level;
    }
  }

  public PropertyEventContent(String eventName, String eventMessage) {
    this.value = null;
    this.eventName = eventName;
    this.eventMessage = eventMessage;
    this.level = null;
  }
}
