/*
 * Its serializer method returns the a07.a object.
 */
package unnamed;

public final class SerializerHolder3 {

    public final th2 serializer() {
        return a07.a;
    }
}
