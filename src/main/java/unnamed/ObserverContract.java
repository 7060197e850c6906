package unnamed;

/**
 * Adds nothing beyond com.google.protobuf.MessageLiteOrBuilder.
 */
public interface ObserverContract extends com.google.protobuf.MessageLiteOrBuilder {
}
