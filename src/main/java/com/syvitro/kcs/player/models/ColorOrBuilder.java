package com.syvitro.kcs.player.models;

import unnamed.ProtoMessageOrBuilder;

/**
 * Declares nothing of its own; ColorBuilder implements it.
 */
public interface ColorOrBuilder extends ProtoMessageOrBuilder {
}
