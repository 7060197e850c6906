/*
 * Serializable event with an optional number, a level, a title and a detail; one constructor
 * serves decoding and one serves direct use.
 */
package unnamed;

import io.ellarix.data.event.EventLevel;

import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class EventRecord extends BaseEvent {
    public static final EventRecordCompanion Companion = new EventRecordCompanion();
    /**
     * Only the second of the four slots holds a serializer, and it is created lazily in
     * PUBLICATION mode.
     */
    public static final LazyValue[] childSerializers = {null, kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdas(29)), null, null};

    public final Double value;
    public final EventLevel level;
    public final String title;
    public final String detail;

    // Each bit of seen marks a field that was present when decoding.
    public EventRecord(int seen, EventLevel level, Double value, String title, String detail) {
        // For example, seen = 5 keeps value and title, leaves level null and sets detail to an
        // empty string.
        if ((seen & 1) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((seen & 2) == 0) {
            this.level = null;
        } else {
            this.level = level;
        }
        if ((seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.detail = "";
            return;
        }
        this.detail = detail;
    }

    public EventRecord(EventLevel level, String title, String detail) {
        this.level = level;
        this.title = title;
        this.detail = detail;
        // This constructor always leaves value null.
        this.value = null;
    }
}
