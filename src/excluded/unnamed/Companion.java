/*
 * Exposes one shared instance whose serializer() returns DefaultSerializer.INSTANCE.
 */
package unnamed;

public final class Companion {
    public static final Companion INSTANCE = new Companion();

    public final KSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
