/*
 * Gives out ModelSerializer.INSTANCE whenever a ValueSerializer is asked for.
 */
package unnamed;

public final class SerializerCompanion3 {

    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
