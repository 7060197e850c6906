package com.syvitro.kfandroid.remote.kcs.handler.activity.event;

import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate;

import unnamed.AppPreferences;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.QuizSource2;
import unnamed.RoomState;

public final class ActivityEventSenderImpl implements RoomState {
   public final ConnectionDelegate connection;
   public final AppPreferences scope;
   public final QuizSource2 store;

   public ActivityEventSenderImpl(QuizSource2 store, AppPreferences scope, ConnectionDelegate connection) {
      this.store = store;
      this.scope = scope;
      this.connection = connection;
   }

   @Override
   public final void init() {
      // Launches a long-lived coroutine in the preferences-derived scope and returns at once.
      CoroutineLauncher.launch(CoroutineScopeFactory.create(scope), null, null, new ActivityEventSenderImpl$init$1(this, null), 3);
   }
}
