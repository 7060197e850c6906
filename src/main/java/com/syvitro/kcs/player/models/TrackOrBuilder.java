package com.syvitro.kcs.player.models;

import unnamed.ProtoMessageOrBuilder;

/**
 * Shared by Track and TrackBuilder; declares nothing of its own.
 */
public interface TrackOrBuilder extends ProtoMessageOrBuilder {
}
