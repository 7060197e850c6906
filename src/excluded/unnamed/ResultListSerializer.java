/*
 * Converts a ResultList to and from a flat list whose elements are each handled by
 * ResultSerializer. deserialize checks the decoder, lets an ElementListSerializer merge the
 * decoded elements into a new list, and wraps that list. serialize opens a collection sized to the
 * list, writes each element at its index, then closes the structure.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ResultListSerializer implements ValueSerializer {
    /**
     * Stateless, so the single INSTANCE can be shared by every caller.
     */
    public static final ResultListSerializer INSTANCE = new ResultListSerializer();

    public static final ResultListDescriptor descriptor = ResultListDescriptor.INSTANCE;

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DispatcherIO.checkDecoder(decoder);
        // A null previous value makes the element serializer start a fresh list instead of
        // appending to one.
        return new ResultList((List) new ElementListSerializer(ResultSerializer.INSTANCE, 0).merge(decoder, null));
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        ResultList value = (ResultList) o;
        // getClass throws NullPointerException on a null value before anything is written.
        value.getClass();
        DispatcherIO.checkEncoder(encoder);
        ListDescriptor descriptor = new ListDescriptor(Objects.requireNonNull(ResultSerializer.INSTANCE.getDescriptor()), 1);
        int size = value.size();
        CompositeWriter writer = encoder.beginCollection(descriptor, size);
        Iterator it = value.iterator();
        // The loop is bounded by the size read earlier, so the iterator must yield exactly that
        // many elements.
        for (int i = 0; i < size; i++) {
            writer.encodeSerializableElement(descriptor, i, ResultSerializer.INSTANCE, it.next());
        }
        writer.endStructure(descriptor);
    }
}
