package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker type that adds no members to ProtoMessageOrBuilder.
 */
public interface ResultMarker extends MessageLiteOrBuilder {
}
