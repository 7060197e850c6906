/*
 * Serializable timeline event describing a screen lifecycle change, with five required properties
 * and four optional ones. One constructor takes all values directly. The other is the
 * deserialization path: it takes a presence bitmask, fails when any required field is absent, and
 * nulls any optional field whose bit is clear.
 */
package unnamed;

import io.ellarix.data.timeline.ScreenLifecycleSource;
import io.ellarix.data.timeline.ScreenLifecycleState;
import io.ellarix.data.timeline.ScreenType;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class ScreenLifecycleEvent extends SealedEvent {
  public static final ScreenLifecycleEventCompanion Companion = new ScreenLifecycleEventCompanion();
  /**
   * Holds a lazily built serializer for properties 1, 2, 4 and 7 and null for the rest, in
   * property order.
   */
  public static final LazyValue[] $childSerializers;
  public final String name;
  public final ScreenLifecycleState state;
  public final ScreenType type;
  public final String screenName;
  public final ScreenLifecycleSource source;
  public final Double duration;
  public final String traceId;
  public final Map extras;
  public final String message;

  public ScreenLifecycleEvent(String name, ScreenLifecycleState state, ScreenType type, String screenName, ScreenLifecycleSource source,
      Double duration, String traceId, Map extras, String message) {

    this.name = name;
    this.state = state;
    this.type = type;
    this.screenName = screenName;
    this.source = source;
    this.duration = duration;
    this.traceId = traceId;
    this.extras = extras;
    this.message = message;
  }

  public ScreenLifecycleEvent(int flags, String name, ScreenLifecycleState state, ScreenType type, String screenName, ScreenLifecycleSource source, Double duration, String traceId,
      Map extras, String message) {

    // the first five properties are required
    if (31 != (flags & 31)) {
      // 31 covers bits 0 to 4. For example, flags 0b11011 lack bit 2 (type), so this call reports
      // the missing field against this event's descriptor.
      SerializationErrors.throwMissingFieldException(flags, 31, ScreenLifecycleEventSerializer.INSTANCE.getDescriptor());
      throw null;
    }

    this.name = name;
    this.state = state;
    this.type = type;
    this.screenName = screenName;
    this.source = source;

    // Bits 5 to 8 (32, 64, 128, 256) cover duration, traceId, extras and message, and a clear bit
    // stores null even when an argument was passed.
    if(0 == (flags & 32)) {
      this.duration = null;
    } else {
      this.duration = duration;
    }

    if(0 == (flags & 64)) {
      this.traceId = null;
    } else {
      this.traceId = traceId;
    }

    if(0 == (flags & 128)) {
      this.extras = null;
    } else {
      this.extras = extras;
    }

    if(0 == (flags & 256)) {
      this.message = null;
    } else {
      this.message = message;
    }
  }

  static {
    // PUBLICATION mode lets several threads run an initializer at once but publishes only the
    // first result.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
    $childSerializers = new LazyValue[]{null, kotlin.a.b(mode, new TaskExecutorConfig(24)), kotlin.a.b(mode, new TaskExecutorConfig(25)), null, kotlin.a.b(mode, new TaskExecutorConfig(26)), null, null, kotlin.a.b(mode, new TaskExecutorConfig(27)), null};
  }
}
