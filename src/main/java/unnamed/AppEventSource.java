/*
 * Protobuf message-or-builder interface that adds no members of its own.
 */
package unnamed;

public interface AppEventSource extends com.google.protobuf.MessageLiteOrBuilder {
}
