/*
 * Declares a message-or-builder type whose single accessor returns its spec message.
 */
package unnamed;

public interface ContentSpec extends ProtoMessageOrBuilder, Cloneable {
    ProtoMessage getSpec();
}
