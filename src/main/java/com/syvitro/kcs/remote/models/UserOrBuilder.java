/*
 * Adds no methods; gives the User message and UserBuilder one shared type.
 */
package com.syvitro.kcs.remote.models;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserOrBuilder extends MessageLiteOrBuilder {
}
