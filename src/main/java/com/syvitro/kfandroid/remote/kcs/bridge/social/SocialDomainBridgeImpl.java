/*
 * Bridges snapshot events. onSnapshot starts a fire-and-forget coroutine in a scope made from the
 * given context. That coroutine applies the snapshot photo for the code and is passed this bridge,
 * through which it can reach the engine manager and the song API.
 */
package com.syvitro.kfandroid.remote.kcs.bridge.social;

import com.syvitro.kfandroid.engine.EngineManager;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.QuizSongApi;
import unnamed.SocialDomainBridge;

public final class SocialDomainBridgeImpl implements SocialDomainBridge {
   public final QuizSongApi quizSongApi;
   public final CoroutineContext scope;
   public final EngineManager engineManager;

   public SocialDomainBridgeImpl(EngineManager engineManager, QuizSongApi quizSongApi, CoroutineContext scope) {
      this.engineManager = engineManager;
      this.quizSongApi = quizSongApi;
      this.scope = scope;
   }

   @Override
   public final void onSnapshot(String code) {
      // A null code fails at once with NullPointerException, before any coroutine starts.
      // Otherwise the method returns without waiting for the launched work.
      code.getClass();
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> ApplySnapshotPhotoKt.applySnapshotPhoto(this, code, continuation));
   }
}
