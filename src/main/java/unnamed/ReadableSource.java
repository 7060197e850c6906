/*
 * Groups protobuf lite messages and builders under one type without adding members.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ReadableSource extends MessageLiteOrBuilder {
}
