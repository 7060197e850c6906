/*
 * Supplies the shared XmlRemoteLoginUserSerializer singleton as its serializer.
 */
package unnamed;

public final class ProtoSerializerHolder {

    public final SerializerType serializer() {
        return XmlRemoteLoginUserSerializer.INSTANCE;
    }

}
