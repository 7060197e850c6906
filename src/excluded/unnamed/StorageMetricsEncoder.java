/*
 * Singleton encoder that writes a StorageSnapshot's metrics through an XmlValueWriter under one
 * shared field descriptor named "storageMetrics".
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor descriptor;

    static {
        INSTANCE = new StorageMetricsEncoder();
        TypedHolder builder = TypedHolder.createDefault();
        builder.count = 1;
        ProtoAnnotation annotation = builder.build();
        HashMap valueMap = new HashMap<>();
        valueMap.put(StorageMetrics.class, annotation);
        // Copying valueMap into an unmodifiable map fixes the descriptor's single annotation,
        // built with count 1 and keyed by StorageMetrics.class, once class initialization ends.
        descriptor = new FieldDescriptor("storageMetrics", Collections.unmodifiableMap(new HashMap<>(valueMap)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        StorageSnapshot snapshot = (StorageSnapshot) value;
        ((XmlValueWriter) writer).writeValue(descriptor, snapshot.metrics);
    }
}
