/*
 * Runs one small deferred job on a single payload, chosen by taskId. Each case casts the payload
 * without checking, so the payload given to a constructor must match its id's branch or run throws
 * ClassCastException. Jobs include lifecycle pause and stop dispatch, side-sheet settling,
 * releasing a media player holder, detaching a view, requesting layout, window-area callbacks, and
 * cleanup and state updates for error-reporting integrations. Ids 0 to 27 have their own cases;
 * any other id treats the payload as a bundle of executor and options.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.material.ripple.RippleHostView;
import androidx.core.app.FrameMetricsAggregator;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.syvitro.kfandroid.core.mediasession.MediaPlayer2;

import io.sentry.SentryLevel;
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.ndk.NativeScope;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object payload;

    /**
     * Fixes taskId 4, so run takes the branch that removes the sentinel from this player's
     * holders.
     */
    public TaskRunnable(MediaPlayer2 player) {
        this.taskId = 4;
        Sentinel sentinel = Sentinel.INSTANCE;
        this.payload = player;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Case 0: ON_PAUSE is dispatched only when owner.d is zero, which also sets
                // owner.g; ON_STOP needs owner.a zero and owner.g set, so with both counts zero
                // one run sends pause and then stop.
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.payload;
                LifecycleEventRegistry registry = owner.m;
                if (owner.d == 0) {
                    owner.g = true;
                    registry.dispatchEvent(Lifecycle$Event.ON_PAUSE);
                }
                if (owner.a == 0 && owner.g) {
                    registry.dispatchEvent(Lifecycle$Event.ON_STOP);
                    owner.h = true;
                }
                break;
            case 1:
                RippleHostView.a((RippleHostView) this.payload);
                break;
            case 2:
                ((Releasable) this.payload).release();
                break;
            case 3:
                // Case 3: isPosted is reset before anything else; while the drag helper keeps
                // settling the runner reschedules with the same pending state, otherwise
                // behavior.x gets that state only when behavior.o is 2.
                SheetSettleRunner settleRunner = (SheetSettleRunner) this.payload;
                settleRunner.isPosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settleRunner.behavior;
                SheetDragHelper helper = behavior.p;
                if (helper != null && helper.continueSettling()) {
                    settleRunner.scheduleSettle(settleRunner.pendingState);
                } else if (behavior.o == 2) {
                    behavior.x(settleRunner.pendingState);
                }
                break;
            case 4:
                MediaPlayer2 player = (MediaPlayer2) this.payload;
                Sentinel sentinel = Sentinel.INSTANCE;
                String tag = Tags.DEFAULT;
                // Case 4: state is reapplied, with both flags false, only when removing the
                // sentinel leaves the holder set empty; while other holders remain nothing else
                // happens.
                HashSet holders = player.holders;
                holders.remove(sentinel);
                if (holders.isEmpty()) {
                    player.applyState(player.currentState(), false, false);
                }
                break;
            case 5:
                View v = ((ViewWrapper) this.payload).view;
                ViewParent parent = v.getParent();
                // Case 5: the view is detached only from a ViewGroup parent; with no parent, or
                // one of another type, it stays put.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(v);
                }
                break;
            case 6:
                TextInputLayout til = (TextInputLayout) this.payload;
                int[][] states = TextInputLayout.K0;
                til.l.requestLayout();
                break;
            case 7:
                WindowAreaControllerImpl.c((WindowAreaPresentationSessionCallback) this.payload);
                break;
            case 8:
                WindowAreaControllerImpl.b((WindowAreaSessionCallback) this.payload);
                break;
            case 9:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.payload);
                break;
            case 10:
                // Case 10 does no work itself: it posts a PostAction with selector 4 and the same
                // state to that state's dispatcher.
                LifecycleState lifecycleState = (LifecycleState) this.payload;
                Dispatcher dispatcher = (Dispatcher) lifecycleState.dispatcher;
                dispatcher.post(new PostAction(4, lifecycleState));
                break;
            case 11:
                File[] files = ((File) this.payload).listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Case 11: every file last modified more than 300000 ms (five minutes)
                        // before io.sentry.y3.f is passed to config.a.k; listFiles returns null
                        // for a non-directory or on I/O error, which skips the loop.
                        if (file.lastModified() < io.sentry.y3.f - 300000L) {
                            io.sentry.config.a.k(file);
                        }
                    }
                }
                break;
            case 12:
                io.sentry.r4 executorService = (io.sentry.r4) this.payload;
                try {
                    // Case 12: schedules and cancels the same task 40 times at a 365-day delay,
                    // then purges the cancelled entries; if the executor rejects a schedule, the
                    // loop stops and the case ends quietly.
                    for (int i = 0; i < 40; i++) {
                        executorService.a.schedule(executorService.c, 365L, TimeUnit.DAYS).cancel(true);
                    }
                    executorService.a.purge();
                    break;
                } catch (RejectedExecutionException ignored) {
                    break;
                }
            case 13:
                io.sentry.android.core.a tracker = (io.sentry.android.core.a) this.payload;
                tracker.o = SystemClock.uptimeMillis();
                tracker.p.set(false);
                break;
            case 14:
                PaintWrapper pw = ((FrameMetricsAggregator) ((io.sentry.util.e) ((Holder) this.payload).metrics).a()).a;
                ArrayList list = (ArrayList) pw.shader;
                // Case 14: walks the list backwards so that remove(index) never shifts entries
                // still to be visited; each entry whose activity is still reachable has the
                // listener removed from its window and is dropped, while cleared references stay.
                for (int index = list.size() - 1; index >= 0; index--) {
                    Reference ref = (WeakReference) list.get(index);
                    Activity active = (Activity) ref.get();
                    if (ref.get() != null) {
                        active.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) pw.colorFilter);
                        list.remove(index);
                    }
                }
                break;
            case 15:
                ((io.sentry.android.core.i) this.payload).h(true);
                break;
            case 16:
                ((io.sentry.android.core.v) this.payload).a(null, true);
                break;
            case 17:
                io.sentry.android.core.g0 obs = (io.sentry.android.core.g0) this.payload;
                // Case 17: a null payload is skipped, so nothing is removed.
                if (obs != null) {
                    ProcessLifecycleOwner.p.m.removeObserver(obs);
                }
                break;
            case 18:
                SystemEventsBreadcrumbsIntegration self = (SystemEventsBreadcrumbsIntegration) this.payload;
                self.y(self.g);
                break;
            case 19:
                AnrProfilingIntegration integration = (AnrProfilingIntegration) this.payload;
                long now = SystemClock.uptimeMillis();
                integration.l = now;
                break;
            case 20:
                ((io.sentry.internal.modules.f) this.payload).a();
                break;
            case 21:
                ((io.sentry.android.core.performance.e) this.payload).d.a();
                break;
            case 22:
                NativeScope.nativeRemoveExtra((String) this.payload);
                break;
            case 23:
                io.sentry.protocol.f0 usr = (io.sentry.protocol.f0) this.payload;
                NativeScope.nativeSetUser(usr.d, usr.a_2, usr.h, usr.g);
                break;
            case 24:
                io.sentry.c6 trace = (io.sentry.c6) this.payload;
                NativeScope.nativeSetTrace(trace.a_2.toString(), trace.d.toString());
                break;
            case 25:
                io.sentry.android.replay.screenshot.d shot = (io.sentry.android.replay.screenshot.d) this.payload;
                if (!shot.f.isRecycled()) {
                    // Case 25: isRecycled is checked again inside the lock, so two runs racing
                    // past the first check can't both recycle; shot.i is closed either way.
                    synchronized (shot.f) {
                        if (!shot.f.isRecycled()) {
                            shot.f.recycle();
                        }
                    }
                }
                shot.i.close();
                break;
            case 26:
                io.sentry.cache.f cacheStore = (io.sentry.cache.f) this.payload;
                try {
                    // keeps the IOException catch valid even when clear() declares no IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    ((io.sentry.cache.tape.f) cacheStore.b.a()).clear();
                } catch (IOException e) {
                    // A failed clear is logged at ERROR level and the task still ends normally.
                    cacheStore.a_2.getLogger().d(SentryLevel.ERROR, "Failed to clear breadcrumbs from file queue", e);
                }
                break;
            case 27:
                io.sentry.logger.d logDis = (io.sentry.logger.d) this.payload;
                // Case 27 and the default both read the shutdown timeout from options and pass it
                // on, to h.a here and to the executor's a below.
                long shutdownTimeout = logDis.a.getShutdownTimeoutMillis();
                logDis.h.a(shutdownTimeout);
                break;
            default:
                // Any taskId outside 0 to 27 lands here and needs an ObjectBundle payload.
                ObjectBundle bundle = (ObjectBundle) this.payload;
                io.sentry.r4 executor = (io.sentry.r4) bundle.executor;
                long flushMs = ((io.sentry.s5) bundle.options).getShutdownTimeoutMillis();
                executor.a(flushMs);
                break;
        }
    }

    public TaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    public TaskRunnable(int taskId, Object payloadA, Object payloadB) {
        this.taskId = taskId;
        this.payload = payloadB;
    }

    /**
     * Fixes taskId 13, so run takes the branch that updates this handler.
     */
    public TaskRunnable(io.sentry.android.core.a handler, io.sentry.j sentryOptions) {
        this.taskId = 13;
        this.payload = handler;
    }
}
