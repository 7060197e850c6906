package unnamed;

/**
 * This adds no behaviour beyond ProtoBuilder.
 */
public final class EntityProtoWrapper extends ProtoBuilder implements EntityProtoOrBuilder {

    public EntityProtoWrapper(com.google.protobuf.e2 proto) {
        super(proto);
    }

}
