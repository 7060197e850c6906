package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return XmlSetlistChecksumListSerializer.INSTANCE;
    }
}
