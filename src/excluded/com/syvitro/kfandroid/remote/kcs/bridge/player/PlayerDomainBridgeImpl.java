/*
 * Implements onNext as a compiled suspend function. It runs a generated block that receives this
 * bridge on the IO dispatcher and completes with Unit. The queue and scope fields are held so that
 * block can reach them.
 */
package com.syvitro.kfandroid.remote.kcs.bridge.player;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.syvitro.kfandroid.core.queue.QueueManager;

import unnamed.Continuation;
import unnamed.CoroutineContext;
import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatchers;
import unnamed.Dispatchers;
import unnamed.PlayerDomainBridge;
import unnamed.PlayerManager;
import unnamed.Unit;

public final class PlayerDomainBridgeImpl implements PlayerDomainBridge {
   public final QueueManager queue;
   public final PlayerManager scope;

   public PlayerDomainBridgeImpl(QueueManager queue, PlayerManager scope) {
      this.queue = queue;
      this.scope = scope;
   }

   public final Object onNext(Continuation continuation) {
      CoroutineContext context = DefaultDispatchers.Default;
      Object result = CoroutineLauncher.withContext(Dispatchers.IO, new PlayerDomainBridgeImpl$onNext$2(this, null), continuation);
      // While the block is suspended, withContext returns the suspension marker, and it must be
      // passed up unchanged so the caller's coroutine resumes later. Any finished result is
      // dropped in favour of Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
