package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
    /**
     * Always returns the same XmlMessageSerializer instance.
     */
    public final KSerializer serializer() {
        return XmlMessageSerializer.INSTANCE;
    }
}
