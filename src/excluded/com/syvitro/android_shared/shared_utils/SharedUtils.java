/*
 * Builds a BlockChannelFlow whose collect block is a FlowExtensionsKt$throttleFirst$2 over the
 * given source, with an empty coroutine context and senders suspending when the buffer is full.
 */
package com.syvitro.android_shared.shared_utils;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BlockChannelFlow;
import unnamed.FlowSource;

public abstract class SharedUtils {

    public static BlockChannelFlow throttleFirst(FlowSource source) {
        // A null source throws NullPointerException here, before the block or the flow is created.
        source.getClass();
        FlowExtensionsKt$throttleFirst$2 collectBlock = new FlowExtensionsKt$throttleFirst$2(source, null);
        // -2 requests the default buffered channel capacity
        return new BlockChannelFlow(collectBlock, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
