/*
 * Sends quiz events over the connection. init launches a coroutine that runs the quiz event
 * collector with this sender. sendEvent builds one quiz event from a caller lambda, wraps it in a
 * message Event and passes it to the connection delegate.
 */
package com.syvitro.kfandroid.remote.kcs.handler.quiz.event;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.EventBuilder;
import com.syvitro.kcs.QuizEventBuilder;
import com.syvitro.kcs.quiz.EventOuterClass$Event;

import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.KcsQuizEventSender;
import unnamed.PlayerManager;

public final class QuizEventSenderImpl implements KcsQuizEventSender {
   public final ConnectionDelegate connection;
   public final CoroutineContext scope;
   public final PlayerManager playerManager;

   public QuizEventSenderImpl(PlayerManager playerManager, CoroutineContext scope, ConnectionDelegate connection) {
      this.playerManager = playerManager;
      this.scope = scope;
      this.connection = connection;
   }

   @Override
   public final void init() {
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> QuizEventSenderInitKt.collectQuizEvents(this, continuation));
   }

   /**
    * The lambda's returned builder is ignored: build runs on the builder passed in, so the lambda
    * must change that builder in place. If the lambda throws, nothing is sent.
    */
   public final void sendEvent(Function1<? super QuizEventBuilder, ? extends QuizEventBuilder> builder) {
      EventBuilder messageBuilder = Main$Message.Event.newBuilder();
      QuizEventBuilder eventBuilder = EventOuterClass$Event.newBuilder();
      eventBuilder.getClass();
      builder.invoke(eventBuilder);
      // The setter makes the builder's message private before writing into it, so that no other
      // builder sees the change.
      messageBuilder.setQuiz((EventOuterClass$Event) eventBuilder.build());
      this.connection.sendEvent(messageBuilder);
   }
}
