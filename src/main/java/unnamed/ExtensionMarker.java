/*
 * Marker interface that adds nothing beyond the protobuf MessageLiteOrBuilder contract.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExtensionMarker extends MessageLiteOrBuilder {
}
