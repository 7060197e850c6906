package com.syvitro.kfandroid.remote.kcs.handler.sing.event;

import com.syvitro.kcs.EventBuilder;
import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.sing.EventOuterClass$Event;
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate;

import unnamed.ActivityState;
import unnamed.AppPreferences;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.EventProtoBuilder;
import unnamed.EventSource;
import unnamed.Mapper;

/**
 * Sends sing events over the remote connection; start() launches a coroutine on a scope built from
 * the preferences object.
 */
public final class SingEventSender implements ActivityState {
    public final EventSource eventSource;
    public final ConnectionDelegate connection;
    public final AppPreferences scope;

    public SingEventSender(EventSource eventSource,
                           ConnectionDelegate connection,
                           AppPreferences scope) {
        this.eventSource = eventSource;
        this.connection = connection;
        this.scope = scope;
    }

    public final void start() {
        CoroutineLauncher.launch(CoroutineScopeFactory.create(scope), null, null,
                new SingEventSenderImpl$init$1(this, null), 3);
    }

    /**
     * The mapper fills a sing event builder, which is wrapped in a top-level event message and
     * handed to the connection.
     */
    public final void sendEvent(Mapper mapper) {
        EventBuilder builder = Main$Message.Event.newBuilder();
        EventProtoBuilder builderDsl = EventOuterClass$Event.newBuilder();
        mapper.invoke(builderDsl);
        // The builder must be made private before setSingOf writes into its instance, otherwise a
        // shared instance would be mutated.
        builder.copyOnWrite();
        Main$Message.Event.setSingOf((Main$Message.Event) builder.instance, (EventOuterClass$Event) builderDsl.build());
        this.connection.sendEvent(builder);
    }

}
