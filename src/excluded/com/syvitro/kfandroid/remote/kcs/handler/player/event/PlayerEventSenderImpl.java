package com.syvitro.kfandroid.remote.kcs.handler.player.event;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.EventBuilder;
import com.syvitro.kcs.player.EventOuterClass$Event;

import java.util.Date;

import kotlinx.coroutines.d;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate;

import unnamed.AppPreferences;
import unnamed.Callback;
import unnamed.ChannelState;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.EventProtoBuilder;
import unnamed.Job;
import unnamed.MultiLambda;
import unnamed.QuizSource2;
import unnamed.RemoteSettings;

public final class PlayerEventSenderImpl implements ChannelState {
   public final ConnectionDelegate connection;
   public Date lastSentAt;
   public final QueueManager queue;
   public final AppPreferences scope;
   public Job pendingJob;
   public final RemoteSettings store;
   public final QuizSource2 dispatcher;

   public PlayerEventSenderImpl(RemoteSettings store, QuizSource2 dispatcher, QueueManager queue, ConnectionDelegate connection, AppPreferences scope) {
      this.store = store;
      this.dispatcher = dispatcher;
      this.queue = queue;
      this.connection = connection;
      this.scope = scope;
   }

   @Override
   public final void init() {
      // Starts the event-sending coroutine and returns without waiting for it.
      CoroutineLauncher.launch(CoroutineScopeFactory.create(scope), null, null, new PlayerEventSenderImpl$init$1(this, null), 3);
   }

   /**
    * Throttles status events. Any deferred send is cancelled first, so at most one deferred event
    * is ever pending.
    */
   public final void enqueueStatusChangeEvent() {
      d job = pendingJob;
      if (job != null) {
         job.j(null);
      }

      // Within 250 ms of the last send, defer the event to a coroutine instead of sending it now.
      if (lastSentAt != null) {
         long now = new Date().getTime();
         Date lastSent = lastSentAt;
         lastSent.getClass();
         // Example: if the last send was at t=1000 ms and now is 1200 ms, the gap is 200 ms, not
         // over 250, so the event is deferred.
         if (now - lastSent.getTime() <= 250L) {
            pendingJob = CoroutineLauncher.launch(CoroutineScopeFactory.create(scope), null, null, new PlayerEventSenderImpl$enqueueStatusChangeEvent$1(this, null), 3);
            return;
         }
      }

      enqueueEvent(new MultiLambda(20, this));
      // The timestamp is updated only on an immediate send; deferred sends leave it unchanged.
      lastSentAt = new Date();
   }

   /**
    * Wraps the player event that the callback builds inside a top-level message event and passes
    * it to the connection.
    */
   public final void enqueueEvent(Callback builder) {
      EventBuilder messageBuilder = Main$Message.Event.newBuilder();
      EventProtoBuilder eventBuilder = EventOuterClass$Event.newBuilder();
      eventBuilder.getClass();
      builder.invoke(eventBuilder);
      // The builder must copy its shared instance before the player field is set on the message
      // instance directly.
      messageBuilder.copyOnWrite();
      Main$Message.Event.setPlayerOf((Main$Message.Event) messageBuilder.instance, (EventOuterClass$Event) eventBuilder.build());
      this.connection.sendEvent(messageBuilder);
   }
}
