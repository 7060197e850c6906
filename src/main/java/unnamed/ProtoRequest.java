package unnamed;

/**
 * Builder-backed request passing the builder straight to EventProtoBuilder.
 */
public final class ProtoRequest extends EventProtoBuilder implements ProtoMessageOrBuilder {
	public ProtoRequest(com.google.protobuf.e2 builder) {
		super(builder);
	}
}
