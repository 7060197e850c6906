package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup that always returns the XmlDeviceListSerializer instance.
 */
public final class SerializerHolder10 {
    public final KSerializer serializer() {
        return XmlDeviceListSerializer.INSTANCE;
    }
}
