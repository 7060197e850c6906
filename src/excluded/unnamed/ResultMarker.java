package unnamed;

/**
 * Marker type that adds no members to ProtoMessageOrBuilder.
 */
public interface ResultMarker extends ProtoMessageOrBuilder {
}
