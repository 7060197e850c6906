package com.syvitro.kfandroid.remote.kcs.handler.quiz.event;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.EventBuilder;
import com.syvitro.kcs.quiz.EventOuterClass$Event;

import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate;

import unnamed.AppPreferences;
import unnamed.Callback;
import unnamed.ConnectionState;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.EventProtoBuilder;
import unnamed.QuizSource2;

public final class QuizEventSenderImpl implements ConnectionState {
   public final ConnectionDelegate connection;
   public final AppPreferences scope;
   public final QuizSource2 store;

   public QuizEventSenderImpl(QuizSource2 store, AppPreferences scope, ConnectionDelegate connection) {
      this.store = store;
      this.scope = scope;
      this.connection = connection;
   }

   @Override
   public final void init() {
      CoroutineLauncher.launch(CoroutineScopeFactory.create(scope), null, null, new QuizEventSenderImpl$init$1(this, null), 3);
   }

   /**
    * Mirrors the player sender: the callback fills a quiz event, which is wrapped as the quiz
    * field of a message event.
    */
   public final void sendEvent(Callback builder) {
      EventBuilder messageBuilder = Main$Message.Event.newBuilder();
      EventProtoBuilder eventBuilder = EventOuterClass$Event.newBuilder();
      eventBuilder.getClass();
      builder.invoke(eventBuilder);
      // Copy-on-write must run before the message instance is written directly, so that no other
      // builder sees the change.
      messageBuilder.copyOnWrite();
      Main$Message.Event.setQuizOf((Main$Message.Event) messageBuilder.instance, (EventOuterClass$Event) eventBuilder.build());
      // Sending only hands the builder to the connection; delivery depends on the connection's
      // current state.
      this.connection.sendEvent(messageBuilder);
   }
}
