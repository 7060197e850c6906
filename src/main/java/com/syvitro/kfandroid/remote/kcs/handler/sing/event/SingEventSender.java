package com.syvitro.kfandroid.remote.kcs.handler.sing.event;

import com.syvitro.kcs.EventBuilder;
import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.sing.EventOuterClass$Event;
import com.syvitro.kcs.sing.SingEventBuilder;
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.KcsSingEventSender;
import unnamed.Mapper;
import unnamed.PlayerBattleManager;

/**
 * Sends sing events over the remote connection; start() launches a coroutine on a scope built from
 * the app's coroutine context.
 */
public final class SingEventSender implements KcsSingEventSender {
    public final PlayerBattleManager eventSource;
    public final ConnectionDelegate connection;
    public final CoroutineContext scope;

    public SingEventSender(PlayerBattleManager eventSource,
                           ConnectionDelegate connection,
                           CoroutineContext scope) {
        this.eventSource = eventSource;
        this.connection = connection;
        this.scope = scope;
    }

    public final void start() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> SingEventSenderImplInitKt.collectEventSource(this, continuation));
    }

    /**
     * The mapper fills a sing event builder, which is wrapped in a top-level event message and
     * handed to the connection.
     */
    public final void sendEvent(Mapper mapper) {
        EventBuilder builder = Main$Message.Event.newBuilder();
        SingEventBuilder builderDsl = EventOuterClass$Event.newBuilder();
        mapper.invoke(builderDsl);
        // The setter makes the builder's message private before writing into it, so no shared
        // instance is mutated.
        builder.setSing((EventOuterClass$Event) builderDsl.build());
        this.connection.sendEvent(builder);
    }

}
