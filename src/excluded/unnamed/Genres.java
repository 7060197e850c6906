/*
 * Serializable singleton genre type: every Genres instance is equal to every other, hashes to one
 * constant and prints as its name. Its serializer is built lazily on first request.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class Genres implements GenreType {
    public static final Genres INSTANCE = new Genres();
    public static final Lazy serializerLazy;

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof Genres ? true : false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 186212990;
    }

    @Override
    public final String toString() {
        return "Genres";
    }

    static {
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only one
        // result is kept and returned to all callers.
        Lazy lazySerializer = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchedInitializer(24));
        serializerLazy = lazySerializer;
    }
}
