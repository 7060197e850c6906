package unnamed;

import kotlinx.serialization.KSerializer;

public final class ComponentSerializerCompanion {
    public final KSerializer serializer() {
        return LogoModeSerializer.INSTANCE;
    }
}
