package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    /**
     * Always returns the same serializer instance.
     */
    public final KSerializer serializer() {
        return SearchFilterEnumSerializer.INSTANCE;
    }
}
