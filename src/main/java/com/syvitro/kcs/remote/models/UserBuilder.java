package com.syvitro.kcs.remote.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;

/**
 * Builder for User; User's NEW_BUILDER case creates it from the default instance.
 */
public final class UserBuilder extends EventProtoBuilder implements UserOrBuilder {
    public UserBuilder(GeneratedMessageLite defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
