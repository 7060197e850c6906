/*
 * Gives out ConfigSerializer.INSTANCE whenever a ValueSerializer is asked for.
 */
package unnamed;

public final class ConfigSerializerCompanion {

    public final ValueSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
