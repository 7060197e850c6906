/*
 * Serializable holder of an entries list whose constructor takes a presence mask and the list.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

@Serializable
public final class EntryList {
    public static final EntryListCompanion Companion = new EntryListCompanion();
    public static final Lazy[] serializers = {kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(3))};
    public final List entries;

    public EntryList(int i, List entries) {
        // Bit 0 of the mask (value 1) must be set to show entries was read; otherwise
        // reportMissingField is called with the serializer's descriptor.
        if (1 != (i & 1)) {
            ParcelFieldReader.reportMissingField(i, 1, EntryListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.entries = entries;
    }
}
