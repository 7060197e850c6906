/*
 * Encodes a WindowData through an XmlValueWriter by writing its window, logSourceMetrics,
 * globalMetrics and appNamespace values in that order. Each value is paired with a FieldDescriptor
 * built once in the static initializer. encode keeps no state of its own, so the single INSTANCE
 * serves every call.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class WindowEncoder implements ObjectEncoder {
    public static final WindowEncoder INSTANCE = new WindowEncoder();
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;
    static {
        // Each descriptor gets a fresh builder whose count is set before build, so the counts run
        // from 1 to 4 in the order the fields are written.
        TypedHolder builder = TypedHolder.createDefault();
        builder.count = 1;

        Encoding encoding = builder.build();
        HashMap annotations = new HashMap();
        annotations.put(MessageType.class, encoding);
        // The annotation map is copied and wrapped as unmodifiable, so the descriptor does not
        // share the local map that the next block replaces.
        windowDescriptor = new FieldDescriptor("window", Collections.unmodifiableMap(new HashMap(annotations)));

        builder = TypedHolder.createDefault();
        builder.count = 2;
        encoding = builder.build();
        annotations = new HashMap();
        annotations.put(MessageType.class, encoding);
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", Collections.unmodifiableMap(new HashMap(annotations)));

        builder = TypedHolder.createDefault();
        builder.count = 3;
        encoding = builder.build();
        annotations = new HashMap();
        annotations.put(MessageType.class, encoding);
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", Collections.unmodifiableMap(new HashMap(annotations)));

        builder = TypedHolder.createDefault();
        builder.count = 4;
        encoding = builder.build();
        annotations = new HashMap();
        annotations.put(MessageType.class, encoding);
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", Collections.unmodifiableMap(new HashMap(annotations)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException if value is not a WindowData or context is not an
        // XmlValueWriter.
        WindowData windowData = (WindowData) value;
        XmlValueWriter writer = (XmlValueWriter) context;
        writer.writeValue(windowDescriptor, windowData.window);
        writer.writeValue(logSourceMetricsDescriptor, windowData.logSourceMetrics);
        writer.writeValue(globalMetricsDescriptor, windowData.globalMetrics);
        writer.writeValue(appNamespaceDescriptor, windowData.appNamespace);
    }
}
