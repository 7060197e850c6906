/*
 * Builder for User messages with no members of its own; GeneratedMessageLite.Builder supplies
 * everything.
 */
package com.syvitro.kcs.remote.models;

import com.google.protobuf.GeneratedMessageLite;


public final class UserBuilder extends GeneratedMessageLite.Builder implements UserOrBuilder {
    public UserBuilder(GeneratedMessageLite defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
