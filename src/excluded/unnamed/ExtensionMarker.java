package unnamed;

/**
 * Marker interface that adds no members to ProtoMessageOrBuilder.
 */
public interface ExtensionMarker extends ProtoMessageOrBuilder {
}
