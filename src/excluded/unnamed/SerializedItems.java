/*
 * Serializable wrapper around one list, whose constructor takes a bitmask and requires bit 0 to be
 * set before it stores the list.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class SerializedItems {
    public static final LazyValue[] $childSerializers = new LazyValue[]{
            kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(22))
    };
    public final List items;

    public static final SerializedItemsCompanion Companion = new SerializedItemsCompanion();

    public SerializedItems(int i, List list) {
        // For example, i = 0 fails the check and reports through ParcelFieldReader.S before
        // throwing, while i = 1 or i = 3 passes.
        if (1 != (i & 1)) {
            ParcelFieldReader.S(i, 1, SerializedItemsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = list;
    }
}
