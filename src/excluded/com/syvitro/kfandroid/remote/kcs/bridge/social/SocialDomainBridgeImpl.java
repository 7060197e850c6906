package com.syvitro.kfandroid.remote.kcs.bridge.social;

import unnamed.AppPreferences;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.QuizSongApi;
import unnamed.RemoteSettings;
import unnamed.SocialDomainBridge;

public final class SocialDomainBridgeImpl implements SocialDomainBridge {
   public final QuizSongApi cache;
   public final AppPreferences scope;
   public final RemoteSettings source;

   public SocialDomainBridgeImpl(RemoteSettings source, QuizSongApi cache, AppPreferences scope) {
      this.source = source;
      this.cache = cache;
      this.scope = scope;
   }

   @Override
   public final void onSnapshot(String code) {
      code.getClass();
      // Fire-and-forget: the call returns before the snapshot work runs, and any failure stays
      // inside the launched coroutine.
      CoroutineLauncher.launch(CoroutineScopeFactory.create(scope), null, null, new SocialDomainBridgeImpl$onSnapshot$1(this, code, null), 3);
   }
}
