/*
 * Sends player events to the connection. init runs the player event collector with this sender in
 * a new coroutine. Status changes go through enqueueStatusChangeEvent, which sends at once unless
 * the last immediate send was within 250 ms; in that case it defers the send to a cancellable job.
 * Every event is built by a caller lambda on a player event builder, wrapped in a message Event,
 * and passed to the connection delegate.
 */
package com.syvitro.kfandroid.remote.kcs.handler.player.event;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.EventBuilder;
import com.syvitro.kcs.player.EventOuterClass$Event;
import com.syvitro.kcs.player.PlayerEventBuilder;

import java.util.Date;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.engine.EngineManager;
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate;

import unnamed.KcsPlayerEventSender;
import unnamed.PlayerManager;

public final class PlayerEventSenderImpl implements KcsPlayerEventSender {
   public final ConnectionDelegate connection;
   /**
    * Holds the time of the last immediate status send. It stays null until the first such send,
    * and a deferred send started here does not update it.
    */
   public Date lastSentAt;
   public final QueueManager queue;
   public final CoroutineContext scope;
   /**
    * Holds the most recent deferred status send. The next enqueueStatusChangeEvent call cancels
    * it, so a burst of calls leaves only the latest pending.
    */
   public Job pendingJob;
   public final EngineManager engineManager;
   public final PlayerManager playerManager;

   public PlayerEventSenderImpl(EngineManager engineManager, PlayerManager playerManager, QueueManager queue, ConnectionDelegate connection, CoroutineContext scope) {
      this.engineManager = engineManager;
      this.playerManager = playerManager;
      this.queue = queue;
      this.connection = connection;
      this.scope = scope;
   }

   @Override
   public final void init() {
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> EventCollectorsKt.collectPlayerEvents(this, continuation));
   }

   public final void enqueueStatusChangeEvent() {
      Job job = pendingJob;
      if (job != null) {
         job.cancel(null);
      }

      // Within 250 ms of the last send, defer the event to a coroutine instead of sending it now.
      if (lastSentAt != null) {
         long now = new Date().getTime();
         Date lastSent = lastSentAt;
         lastSent.getClass();
         // Example: with the last send at t=1000 ms, a call at 1200 gives 200 ≤ 250, so it defers.
         // A call at 1300 gives 300, so it sends now and moves lastSentAt to 1300.
         if (now - lastSent.getTime() <= 250L) {
            pendingJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> StatusChangeDelayKt.sendStatusChangeDelayed(this, continuation));
            return;
         }
      }

      sendStatusChange();
      lastSentAt = new Date();
   }

   /** Sends the player's status as it is now (a snapshot of the current flow values). */
   public final void sendStatusChange() {
      enqueueEvent(event -> PlayerStatusEventKt.setStatusEvent(this, event));
   }

   /**
    * The lambda's return value is ignored; only its effect on the builder counts.
    */
   public final void enqueueEvent(Function1<? super PlayerEventBuilder, ?> builder) {
      EventBuilder messageBuilder = Main$Message.Event.newBuilder();
      PlayerEventBuilder eventBuilder = EventOuterClass$Event.newBuilder();
      eventBuilder.getClass();
      builder.invoke(eventBuilder);
      // The setter copies the builder's shared instance before the player field is set on it.
      messageBuilder.setPlayer(eventBuilder.build());
      this.connection.sendEvent(messageBuilder);
   }
}
