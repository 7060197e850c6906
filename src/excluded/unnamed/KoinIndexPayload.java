/*
 * Serializable payload with a required items list and an optional weight.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class KoinIndexPayload extends BasePayload {
    public static final KoinIndexPayloadCompanion Companion = new KoinIndexPayloadCompanion();
    /**
     * There is one entry per field: items gets a value built lazily from ServiceFactory3(13), and
     * weight gets null.
     */
    public static final LazyValue[] $childSerializers = new LazyValue[]{
            kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory3(13)),
            null
    };
    public final List items;
    public final Double weight;

    public KoinIndexPayload(int seen, List items, Double weight) {
        super();
        // The bit seen & 1 marks items as present and is required. So seen = 2 fails here, while
        // seen = 3 sets both fields.
        if (1 != (seen & 1)) {
            ParcelFieldReader.missingFieldError(seen, 1, KoinIndexPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.items = items;
            if ((seen & 2) == 0) {
                this.weight = null;
            } else {
                this.weight = weight;
            }
        }
    }

    public KoinIndexPayload(List items) {
        super();
        this.items = items;
        this.weight = null;
    }
}
