/*
 * Sends user activity events over the connection. init launches a coroutine that runs the activity
 * collector with this sender, which gives the collector the player manager and connection delegate
 * held here. The context passed in sets the dispatcher and any parent job of that coroutine.
 */
package com.syvitro.kfandroid.remote.kcs.handler.activity.event;

import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.PlayerManager;
import unnamed.KcsActivityEventSender;

public final class ActivityEventSenderImpl implements KcsActivityEventSender {
   public final ConnectionDelegate connection;
   public final CoroutineContext scope;
   public final PlayerManager playerManager;

   public ActivityEventSenderImpl(PlayerManager playerManager, CoroutineContext scope, ConnectionDelegate connection) {
      this.playerManager = playerManager;
      this.scope = scope;
      this.connection = connection;
   }

   /**
    * Nothing here guards against repeat calls; each call starts another collector.
    */
   @Override
   public final void init() {
      // Launches a long-lived coroutine in a scope on the app's coroutine context and returns at once.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> ActivityEventSenderInitKt.collectUserActivities(this, continuation));
   }
}
