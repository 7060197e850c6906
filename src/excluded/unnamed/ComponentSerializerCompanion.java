package unnamed;

public final class ComponentSerializerCompanion {
    public final KSerializer serializer() {
        return LogoModeSerializer.INSTANCE;
    }
}
