/*
 * Serializable holder for a single list of items; the constructor is the deserializer's entry
 * point, and it checks which fields were read.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class ItemsPayload {
    public static final ItemsPayloadCompanion Companion = new ItemsPayloadCompanion();
    public static final Lazy[] childSerializers = {kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(12))};
    public final List items;

    public ItemsPayload(int seenFields, List items) {
        // Bit 0 of seenFields marks items as read. With seenFields 0, the missing-field exception
        // is thrown instead.
        if (1 == (seenFields & 1)) {
            this.items = items;
        } else {
            ParcelFieldReader.throwMissingFieldException(seenFields, 1, XmlCommunityChecksumListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
