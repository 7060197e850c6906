package unnamed;

/**
 * Adds nothing beyond ProtoMessageOrBuilder.
 */
public interface ObserverContract extends ProtoMessageOrBuilder {
}
