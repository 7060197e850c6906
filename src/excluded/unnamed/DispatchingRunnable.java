/*
 * Implements one Runnable that stores a kind code and two untyped operands. When run, it casts the
 * operands to the types that kind expects and performs one small task. The tasks cover queueing
 * work, running a task and then marking it complete, tagging views, registering an observer, and
 * many Sentry SDK steps: shutdown hooks, ANR setup, native extras and breadcrumbs, replay tasks,
 * and writing scope cache files. Each kind must be paired with operands of the matching types, or
 * the cast throws ClassCastException before the task starts.
 */
package unnamed;

import android.view.Choreographer;
import android.view.View;

import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;

import io.sentry.SentryLevel;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.ndk.NativeScope;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchingRunnable implements Runnable {
    // Selects which task run() performs
    public final int kind;
    /**
     * The meaning of first and second depends entirely on kind; run() reads them again on every
     * call and never changes them.
     */
    public final Object first;
    public final Object second;

    public DispatchingRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same three values as the other constructor but ignores its first argument and
     * takes the kind last.
     */
    public DispatchingRunnable(Object ignored, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Queues the item on the scope's dispatcher, which is cast to Lock; the call passes 3
            // as its second argument.
            case 0:
                RootScope rootScope = (RootScope) this.first;
                QueuedItem queuedItem = (QueuedItem) this.second;
                ((Lock) rootScope.dispatcher).enqueue(queuedItem, 3);
                return;
            // The finally block calls markDone even when the runnable throws, so anything waiting
            // on the completion is released; the exception still propagates afterwards.
            case 1:
                Runnable runnable = (Runnable) this.first;
                TaskCompletion completion = (TaskCompletion) this.second;
                try {
                    runnable.run();
                } finally {
                    completion.markDone();
                }
                return;
            // Cancels the pending command, passing false, only when the future's stored value is a
            // Cancellation; any other value, null included, does nothing.
            case 2:
                FutureBase future = (com.google.common.util.concurrent.c) this.first;
                PendingCommand pendingCommand = (PendingCommand) this.second;
                if ((future.value instanceof Cancellation)) {
                    pendingCommand.cancel(false);
                    return;
                }
                return;
            // A tag key of -1 skips that pass. Timestamps are written first and clears second, so
            // if both keys are the same the tag ends up null. Each view takes its own
            // System.nanoTime() reading, so the stamps on a long array can differ slightly.
            case 3:
                ViewTagKeys tagKeys = (ViewTagKeys) this.first;
                View[] views = (View[]) this.second;
                int i = 0;
                if (tagKeys.timestampTagKey != -1) {
                    for (int index = 0; index < views.length; index++) {
                        views[index].setTag(tagKeys.timestampTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tagKeys.clearTagKey != -1) {
                    int length = views.length;
                    while (i < length) {
                        views[i].setTag(tagKeys.clearTagKey, null);
                        i++;
                    }
                }
                return;
            // Delegates both operands to the consumer class's static a().
            case 4:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.a((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.first, (RearDisplaySessionImpl) this.second);
                return;
            // Registration happens only while g is false. The registry is stored in h before the
            // observer is added; when g is true nothing changes.
            case 5:
                androidx.compose.ui.platform.u composition = (androidx.compose.ui.platform.u) this.first;
                ObserverRegistry registry = (ObserverRegistry) this.second;
                if (!composition.g) {
                    composition.h = registry;
                    registry.addObserver(composition);
                    return;
                }
                return;
            // Passes getShutdownTimeoutMillis() from the first operand's m() result to a() on the
            // second operand.
            case 6:
                io.sentry.s3 scopes = (io.sentry.s3) this.first;
                ((io.sentry.c1) this.second).a(scopes.m().getShutdownTimeoutMillis());
                return;
            // Adds the integration's d as a shutdown hook through a_2, logs at DEBUG, and then
            // passes the name "ShutdownHook" to io.sentry.config.a.b.
            case 7:
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) this.first;
                io.sentry.s5 hookOptions = (io.sentry.s5) this.second;
                shutdownHookIntegration.a_2.addShutdownHook(shutdownHookIntegration.d);
                hookOptions.getLogger().h(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                io.sentry.config.a.b("ShutdownHook");
                return;
            case 8:
                ActivityLifecycleIntegration.j((io.sentry.g1) this.first, (io.sentry.g1) this.second);
                return;
            // Follows the try-with-resources pattern by hand. The token from g.a() is closed on
            // both paths. If c() throws, any error from close() is attached to it as suppressed
            // and the original error is rethrown. c() runs only while d is false.
            case 9:
                AnrIntegration anrIntegration = (AnrIntegration) this.first;
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.second;
                io.sentry.android.core.a sharedState = AnrIntegration.l;
                io.sentry.s token = anrIntegration.g.a();
                try {
                    if (!anrIntegration.d) {
                        anrIntegration.c(sentryAndroidOptions);
                    }
                } catch (Throwable th) {
                    try {
                        token.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                token.close();
                return;
            case 10:
                ((io.sentry.android.core.h0) this.first).j((io.sentry.s0) this.second);
                return;
            // A null manager is a no-op. An IOException from close() is logged as a WARNING and
            // swallowed; other exceptions propagate.
            case 11:
                AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration) this.first;
                io.sentry.android.core.anr.d profileManager = (io.sentry.android.core.anr.d) this.second;
                if (profileManager != null) {
                    try {
                        profileManager.close();
                        return;
                    } catch (IOException unused) {
                        anrProfilingIntegration.p.h(SentryLevel.WARNING, "Failed to close AnrProfileManager");
                        return;
                    }
                } else {
                    return;
                }
            // Choreographer.getInstance() throws on a thread without a Looper. Every failure is
            // logged at ERROR, and q keeps its previous value.
            case 12:
                io.sentry.android.core.internal.util.p frameCollector = (io.sentry.android.core.internal.util.p) this.first;
                io.sentry.s0 logger = (io.sentry.s0) this.second;
                try {
                    frameCollector.q = Choreographer.getInstance();
                    return;
                } catch (Throwable th3) {
                    logger.d(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", th3);
                    return;
                }
            // Passes the key and value strings straight to the native scope.
            case 13:
                NativeScope.nativeSetExtra((String) this.first, (String) this.second);
                return;
            // Converts the breadcrumb into plain strings for the native call.
            case 14:
                io.sentry.android.ndk.b ndkScope = (io.sentry.android.ndk.b) this.first;
                io.sentry.f breadcrumb = (io.sentry.f) this.second;
                io.sentry.s5 ndkOptions = ndkScope.a;
                SentryLevel level = breadcrumb.p;
                // Locale.ROOT keeps the level name independent of the device locale; under a
                // Turkish locale, INFO would otherwise lowercase to a dotless "ınfo". A null level
                // is passed on as null.
                String levelName = level != null ? level.name().toLowerCase(Locale.ROOT) : null;
                String timestamp = io.sentry.config.a.A(breadcrumb.c());
                String dataJson = null;
                try {
                    ConcurrentHashMap data = breadcrumb.m;
                    // Empty data is sent as a null JSON string rather than "{}".
                    if (!data.isEmpty()) {
                        dataJson = ndkOptions.getSerializer().b(data);
                    }
                } catch (Throwable th4) {
                    // A serialization failure is only logged; dataJson stays null, so the
                    // breadcrumb is still sent without its data.
                    ndkOptions.getLogger().b(SentryLevel.ERROR, th4, "Breadcrumb data is not serializable.");
                }
                NativeScope.nativeAddBreadcrumb(levelName, breadcrumb.h, breadcrumb.n, breadcrumb.l, timestamp, dataJson);
                return;
            // Calls io.sentry.config.a.k on the file first, then l(-1) on the capture strategy.
            case 15:
                File file = (File) this.first;
                io.sentry.android.replay.capture.e captureStrategy = (io.sentry.android.replay.capture.e) this.second;
                io.sentry.config.a.k(file);
                captureStrategy.l(-1);
                return;
            // Any Throwable from the task is logged at ERROR and does not reach the thread running
            // this Runnable.
            case 16:
                io.sentry.android.replay.m finalizeTask = (io.sentry.android.replay.m) this.first;
                io.sentry.s5 replayOptions = (io.sentry.s5) this.second;
                try {
                    finalizeTask.run();
                    return;
                } catch (Throwable th5) {
                    replayOptions.getLogger().d(SentryLevel.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", th5);
                    return;
                }
            // Every failure is logged rather than thrown. The message prefix already ends in a
            // space, so appending the task's a field gives "Failed to execute task " followed by
            // that value.
            case 17:
                Runnable task = (Runnable) this.first;
                io.sentry.android.replay.util.c executor = (io.sentry.android.replay.util.c) this.second;
                try {
                    task.run();
                    return;
                } catch (Throwable th6) {
                    String str = "Failed to execute task ";
                    if (task instanceof io.sentry.android.replay.util.d) {
                        str = "Failed to execute task ".concat(((io.sentry.android.replay.util.d) task).a);
                    }
                    executor.d.getLogger().d(SentryLevel.ERROR, str, th6);
                    return;
                }
            // Kinds 18, 19, 21 and 22 each pass their value to d() together with a fixed file
            // name: extras, user, contexts and replay respectively.
            case 18:
                ((io.sentry.cache.f) this.first).d((Map) this.second, "extras.json");
                return;
            case 19:
                ((io.sentry.cache.f) this.first).d((io.sentry.protocol.f0) this.second, "user.json");
                return;
            // Only an IOException from adding to the queue is logged; any other exception
            // propagates out of run().
            case 20:
                io.sentry.cache.f breadcrumbCache = (io.sentry.cache.f) this.first;
                io.sentry.f queuedBreadcrumb = (io.sentry.f) this.second;
                try {
                    ((io.sentry.cache.tape.f) breadcrumbCache.b.a()).j(queuedBreadcrumb);
                    return;
                } catch (IOException e) {
                    breadcrumbCache.a_2.getLogger().d(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", e);
                    return;
                }
            case 21:
                ((io.sentry.cache.f) this.first).d((io.sentry.protocol.c) this.second, "contexts.json");
                return;
            case 22:
                ((io.sentry.cache.f) this.first).d((io.sentry.protocol.u) this.second, "replay.json");
                return;
            // A null transaction calls a() with the file name instead of writing a value through
            // d().
            case 23:
                io.sentry.cache.f transactionCache = (io.sentry.cache.f) this.first;
                String transaction = (String) this.second;
                if (transaction == null) {
                    transactionCache.a("transaction.json");
                    return;
                } else {
                    transactionCache.d(transaction, "transaction.json");
                    return;
                }
            // Every kind other than 0 to 23 lands here and runs the second operand as a Runnable,
            // logging any Throwable at ERROR.
            default:
                io.sentry.cache.f taskCache = (io.sentry.cache.f) this.first;
                Runnable serializationTask = (Runnable) this.second;
                try {
                    serializationTask.run();
                    return;
                } catch (Throwable th7) {
                    taskCache.a_2.getLogger().d(SentryLevel.ERROR, "Serialization task failed", th7);
                    return;
                }
        }
    }
}
