package unnamed;

/**
 * Adds no members; it only passes the message to ProtoBuilderBase.
 */
public final class ProtoMessageWrapper5 extends ProtoBuilderBase implements ProtoMessageWrapper6
{
    public ProtoMessageWrapper5(com.google.protobuf.e2 message) {
        super(message);
    }
}
