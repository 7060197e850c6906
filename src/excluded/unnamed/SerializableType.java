/*
 * Marker type serialized by its custom serializer, exposing a shared companion instance.
 */
package unnamed;

@KSerializable(with = SerializableTypeSerializer.class)
public interface SerializableType {
    SerializableTypeCompanion Companion = SerializableTypeCompanion.INSTANCE;
}
