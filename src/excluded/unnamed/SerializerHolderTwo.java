/*
 * Returns the SerializerTwo singleton from its instance serializer() accessor method.
 */
package unnamed;

public final class SerializerHolderTwo {
    public final th2 serializer() {
        return SerializerTwo.INSTANCE;
    }
}
