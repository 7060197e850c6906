/*
 * Marker interface with no members, implemented by the track message and TrackBuilder.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TrackOrBuilder extends MessageLiteOrBuilder {
}
