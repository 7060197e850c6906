package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    /**
     * Returns the shared singleton rather than creating a serializer.
     */
    public final KSerializer serializer() {
        return XmlCommunityChecksumListSerializer.INSTANCE;
    }
}
