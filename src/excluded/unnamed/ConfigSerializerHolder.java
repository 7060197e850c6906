/*
 * Returns the one shared ConfigSerializer.INSTANCE as the KSerializer.
 */
package unnamed;

public final class ConfigSerializerHolder {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
