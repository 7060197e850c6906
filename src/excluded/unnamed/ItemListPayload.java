/*
 * Holds a decoded total and item list, built from a presence bitmask in which bit 0 marks total as
 * present and bit 1 marks items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class ItemListPayload {
    public static final QuizSerializers Companion = new QuizSerializers();
    /**
     * Slot 0 is null because total is a plain int; slot 1 holds a lazily created serializer in
     * PUBLICATION mode, so concurrent first reads may each compute it but only one result is kept.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(1))};
    public final int total;
    public final List items;

    public ItemListPayload(int seen, int total, List items) {
        // Total is required: if bit 0 of seen is clear, throwMissingFields reports it against the
        // serializer's descriptor.
        if (1 != (seen & 1)) {
            ParcelFieldReader.throwMissingFields(seen, 1, ItemListPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.total = total;
            // Items is optional: seen = 1 gives a fresh empty ArrayList, while seen = 3 keeps the
            // passed list.
            if ((seen & 2) == 0) {
                this.items = new ArrayList();
            } else {
                this.items = items;
            }

        }
    }
}
