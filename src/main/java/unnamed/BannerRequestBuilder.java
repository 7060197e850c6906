package unnamed;

/**
 * Builder-backed request passing the builder straight to com.google.protobuf.GeneratedMessageLite.Builder.
 */
public final class BannerRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
	public BannerRequestBuilder(com.google.protobuf.GeneratedMessageLite builder) {
		super(builder);
	}
}
