package com.syvitro.kcs.remote.models;

import unnamed.ProtoMessageOrBuilder;

/**
 * Marker interface shared by User and its builder; declares nothing itself.
 */
public interface UserOrBuilder extends ProtoMessageOrBuilder {
}
