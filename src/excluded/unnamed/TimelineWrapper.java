/*
 * Serializable holder for one required items list, with a companion and a lazily built child
 * serializer. The mask constructor keeps the list only when bit 0 is set, and otherwise calls
 * throwMissingFields.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@KSerializable
public final class TimelineWrapper {
    public static final XmlSetlistResponseSerializers Companion = new XmlSetlistResponseSerializers();
    public static final Lazy[] $childSerializers = {kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerProvider(2))};
    public final List items;

    public TimelineWrapper(int i, List list) {
        // For example, mask 1 stores the list, while mask 0 means items was never read.
        if (1 == (i & 1)) {
            this.items = list;
        } else {
            ParcelFieldReader.throwMissingFields(i, 1, TimelineWrapperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
