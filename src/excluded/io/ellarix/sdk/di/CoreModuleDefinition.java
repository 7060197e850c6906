/*
 * Builds a CoreScheduler from a dependency scope. invoke casts the receiver to the scope and
 * resolves KoinTimelineRecorder through ScopeResolver with the passed parameters. It then fetches
 * ConsentStorage, Logger and SessionState from the scope by Kotlin class. The recorder and the
 * consent storage are each looked up once and then captured by the callback objects handed to the
 * scheduler.
 */
package io.ellarix.sdk.di;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import io.ellarix.sdk.core.CoreScheduler;

import unnamed.ConsentStorage;
import unnamed.DataProvider;
import unnamed.DependencyScope;
import unnamed.Function2;
import unnamed.KoinTimelineRecorder;
import unnamed.LazyScopeInitializer;
import unnamed.Logger;
import unnamed.ParametersHolder;
import unnamed.ScopeResolver;
import unnamed.SessionState;

public final class CoreModuleDefinition implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        DependencyScope single = (DependencyScope) receiver;
        KoinTimelineRecorder koinTimelineRecorder = (KoinTimelineRecorder) ScopeResolver.resolve(single, (ParametersHolder) parameters, KoinTimelineRecorder.class, null, null);
        // The consentStorage local feeds both DataProvider and the clearConnectivityIssues
        // callback, so both act on the same instance.
        ConsentStorage consentStorage = (ConsentStorage) single.get(Reflection.getOrCreateKotlinClass(ConsentStorage.class), null, null);
        // The LazyScopeInitializer value is computed at most once, on first access, with
        // synchronized initialization.
        return new CoreScheduler(LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyScopeInitializer(single, 6)), (Logger) single.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (SessionState) single.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null), new CoreModuleKt$coreModule$1$7$1(0, koinTimelineRecorder, KoinTimelineRecorder.class, "currentPingPayload", "currentPingPayload()Lio/ellarix/data/ping/PingPayload;", 0), new DataProvider(consentStorage, 0), new CoreModuleKt$coreModule$1$7$3(0, consentStorage, ConsentStorage.class, "clearConnectivityIssues", "clearConnectivityIssues$ellarix_core_release()V", 0));
    }
}
