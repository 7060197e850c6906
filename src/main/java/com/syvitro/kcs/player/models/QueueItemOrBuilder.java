/*
 * Marker interface with no members of its own, implemented by ColorBuilder.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.MessageLiteOrBuilder;

public interface QueueItemOrBuilder extends MessageLiteOrBuilder {
}
