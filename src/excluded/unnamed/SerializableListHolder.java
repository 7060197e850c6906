/*
 * Deserialized holder of one list; its constructor takes a presence mask and requires bit 0, the
 * items element, to be set.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public final class SerializableListHolder {
    public static final SerializableListHolderCompanion Companion = new SerializableListHolderCompanion();

    public static final LazyValue[] CHILD_SERIALIZERS = {kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new LazySerializerProvider(0))};

    public final List items;

    public SerializableListHolder(int i, List list) {
        // Mask 1 or 3 passes; mask 0 reports the missing field against the serializer's descriptor
        // and throws.
        if (1 == (i & 1)) {
            this.items = list;
        } else {
            SerializationErrors.missingFields(i, 1, SerializableListHolderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
