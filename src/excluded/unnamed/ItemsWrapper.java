/*
 * Serializable holder of one list; the field-mask constructor requires bit 0 (items) to be set,
 * and otherwise reports the missing fields and never completes normally.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

@SerializableClass
public final class ItemsWrapper {
    public static final ItemsWrapperCompanion Companion = new ItemsWrapperCompanion();
    public final List items;
    public static final Lazy[] childSerializers = {kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(21))};

    public ItemsWrapper(int i, List items) {
        if (1 != (i & 1)) {
            ParcelFieldReader.throwMissingFields(i, 1, ItemsWrapperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }
}
