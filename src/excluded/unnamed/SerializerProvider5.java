package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
    /**
     * Always returns the shared XmlStylesListSerializer instance.
     */
    public final KSerializer serializer() {
        return XmlStylesListSerializer.INSTANCE;
    }
}
