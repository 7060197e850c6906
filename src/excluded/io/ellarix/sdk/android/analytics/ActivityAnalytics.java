/*
 * Receives Android activity lifecycle callbacks and records each one on EllarixCore as a
 * ScreenLifecycleEvent. trackState picks a per-activity visit id from visitRegistry, and
 * buildScreenEvent adds the screen name, intent extras, a deep link and a duration. The started
 * and resumed callbacks, and their stopped and paused counterparts, also adjust shared counters in
 * core.lifecycleState under that object's lock. onActivityCreated attaches a FragmentAnalytics to
 * each activity, while onActivityDestroyed and releaseTracking drop that per-activity state again.
 * Each overridden callback catches any Throwable and logs it through core.logger instead of
 * rethrowing it into the host app.
 */
package io.ellarix.sdk.android.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import io.ellarix.data.timeline.ScreenLifecycleSource;
import io.ellarix.data.timeline.ScreenLifecycleState;
import io.ellarix.data.timeline.ScreenType;
import io.ellarix.sdk.core.EllarixCore;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import unnamed.ActivityResumeHook;
import unnamed.CallbackDispatcher;
import unnamed.CallbackHolder;
import unnamed.DispatcherIO;
import unnamed.ErrorReporter;
import unnamed.FragmentRecord;
import unnamed.FragmentUtils;
import unnamed.KeyboardTracker;
import unnamed.LifecycleState;
import unnamed.Logger;
import unnamed.ScopeResolver;
import unnamed.ScreenLifecycleEvent;
import unnamed.StringFormatter;
import unnamed.SupportActivity;
import unnamed.Timestamp;
import unnamed.WeakStringCache;
import unnamed.WhenFallback;

public final class ActivityAnalytics implements Application.ActivityLifecycleCallbacks {
    /**
     * Receives every built event and supplies the logger, the lifecycle counters and new visit
     * ids.
     */
    public final io.ellarix.sdk.core.EllarixCore core;
    /**
     * Weak keys let an activity be garbage collected even if onActivityDestroyed never removes its
     * entry.
     */
    public final WeakHashMap<Activity, FragmentAnalytics> activityStates;
    /**
     * Keyed by activity. Its cache holds the FragmentRecord whose startTime buildScreenEvent uses
     * to compute durations.
     */
    public final WeakStringCache visitRegistry;

    /**
     * Reads visit ids through visitRegistry, so it shares the same per-activity visits as the
     * screen events.
     */
    public final KeyboardTracker keyboardTracker;

    public ActivityAnalytics(EllarixCore core) {
        this.core = core;
        // The function object passed here refers to core's newVisitId, which becomes the
        // registry's source of fresh ids.
        this.visitRegistry = new WeakStringCache(new ActivityAnalytics$visitRegistry$1(0, core, EllarixCore.class,
                "newVisitId", "newVisitId-v_bDO5Q()Ljava/lang/String;", 0));
        this.activityStates = new WeakHashMap<Activity, FragmentAnalytics>();
        // This must come after the visitRegistry assignment, because the function object captures
        // this.visitRegistry; in the reverse order it would capture null.
        this.keyboardTracker = new KeyboardTracker(core,
                new ActivityAnalytics$keyboardTracker$1(1, this.visitRegistry, WeakStringCache.class, "currentVisitId",
                "currentVisitId-b0YSPe8(Ljava/lang/Object;)Ljava/lang/String;", 0));
    }

    /**
     * Gathers the screen name, extras and deep link as a Triple so one failure can be handled in
     * one place, then builds the event with the given state and visit id. The event is always
     * returned, even when every optional part is null.
     */
    public final ScreenLifecycleEvent buildScreenEvent(Activity activity, ScreenLifecycleState state, String visitId) {
        Timestamp noStart = null;
        Triple triple;
        try {
            String screenName = FragmentUtils.screenNameOf(activity.getClass());
            Intent intent = activity.getIntent();
            // A missing intent passes null to bundleToMap instead of failing here.
            LinkedHashMap extras = FragmentUtils.bundleToMap(intent != null ? intent.getExtras() : null);
            Intent dataIntent = activity.getIntent();
            Uri data;
            if (dataIntent != null) {
                data = dataIntent.getData();
            } else {
                data = null;
            }
            String deepLink;
            if (data != null) {
                // A failure while parsing the URI only loses the deep link; the screen name and
                // extras already computed are kept.
                try {
                    String scheme = data.getScheme();
                    String host = data.getHost();
                    List<String> pathSegments = data.getPathSegments();
                    String lastPathSegment = pathSegments != null ? (String) CollectionsKt.lastOrNull(pathSegments) : null;
                    String safeScheme = DispatcherIO.nonBlankOrNull(scheme);
                    if (safeScheme != null) {
                        String safeHost = DispatcherIO.nonBlankOrNull(host);
                        if (safeHost != null) {
                            String safeSegment = DispatcherIO.nonBlankOrNull(lastPathSegment);
                            deepLink = safeSegment != null
                                    ? new StringBuilder(safeScheme).append("://").append(safeHost).append('/').append(safeSegment).toString()
                                    : StringFormatter.concat(safeScheme, "://", safeHost);
                        } else {
                            deepLink = null;
                        }
                    } else {
                        deepLink = null;
                    }
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    deepLink = null;
                }
            } else {
                deepLink = null;
            }
            triple = new Triple<>(screenName, extras, deepLink);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            triple = null;
        }
        if (triple == null) {
            triple = new Triple<>(null, null, null);
        }
        String screenName = (String) triple.getFirst();
        Map extras = (Map) triple.getSecond();
        String deepLink = (String) triple.getThird();
        // With no record for this activity, durationFor receives a null start time.
        FragmentRecord record = (FragmentRecord) this.visitRegistry.cache.get(activity);

        // The activity's class name identifies the screen. The type is always ACTIVITY and the
        // source always NATIVE.
        return new ScreenLifecycleEvent(
            activity.getClass().getName(),
            state,
            ScreenType.ACTIVITY,
            visitId,
            ScreenLifecycleSource.NATIVE,
            FragmentUtils.durationFor(state, record != null ? record.startTime : noStart),
            screenName,
            extras,
            deepLink
        );
    }

    /**
     * Drops the keyboard listeners and detaches every FragmentAnalytics from its activity's
     * fragment manager, emptying both maps. Failures are swallowed so cleanup continues.
     */
    public final void releaseTracking() {
        try {
            WeakHashMap listeners = this.keyboardTracker.listeners;
            Collection collection = listeners.values();
            // The listeners are copied to a list before clear(), because values() is a live view
            // that clearing would empty.
            Iterable iterable = CollectionsKt.toList((Iterable) collection);
            listeners.clear();
            Iterator iterator = iterable.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                // no listener entry of a usable type is expected here
                throw new ClassCastException();
            }
        } catch (Throwable ignored) {
            // cleanup is best effort
        }

        WeakHashMap states = this.activityStates;
        Set set = states.entrySet();
        // The entries are snapshotted for the same reason, so the loop does not iterate a map that
        // has just been cleared.
        Iterable snapshot = CollectionsKt.toList((Iterable) set);
        states.clear();
        for (Map.Entry entry : (Iterable<Map.Entry>) snapshot) {
            Activity key = (Activity) entry.getKey();
            FragmentAnalytics value = (FragmentAnalytics) entry.getValue();
            FragmentActivity fragmentActivity;
            if (key instanceof SupportActivity) {
                fragmentActivity = (SupportActivity) key;
            } else {
                fragmentActivity = null;
            }
            // Activities that are not SupportActivity instances had no callback attached in
            // onActivityCreated, so there is nothing to unregister.
            if (fragmentActivity == null) {
                continue;
            }
            // Each activity has its own try, so one failing unregister does not stop the rest.
            try {
                fragmentActivity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(value);
            } catch (Throwable ignored) {
                // cleanup is best effort
            }
        }
    }

    /**
     * Chooses how the visit id is obtained from the state's ordinal, then records one event.
     * Ordinals 0 to 7 and 12 always go through getOrCreate. Ordinals 8 to 11 reuse the current
     * visit id and create one only when none exists.
     */
    public final void trackState(Activity activity, ScreenLifecycleState state) {
        String visitId;
        switch(state.ordinal()) {
            case 0: 
            case 1: 
            case 2: 
            case 3: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 12: {
                visitId = this.visitRegistry.getOrCreate(activity);
                break;
            }
            case 8: 
            case 9: 
            case 10: 
            case 11: {
                visitId = this.visitRegistry.currentVisitId(activity);
                if (visitId == null) {
                    visitId = this.visitRegistry.getOrCreate(activity);
                }

                break;
            }
            // For any other ordinal, nothing is recorded for this callback.
            default: {
                WhenFallback.noMatch();
                return;
            }
        }

        this.core.recordScreenEvent(this.buildScreenEvent(activity, state, visitId));
    }

    /**
     * Records CREATED before any fragment tracking is set up, so the event is sent even if the
     * fragment setup below throws.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        EllarixCore core = this.core;
        Logger logger = core.logger;
        try {
            FragmentActivity fragmentActivity;
            this.trackState(activity, ScreenLifecycleState.CREATED);
            FragmentAnalytics fragmentAnalytics = new FragmentAnalytics(core);
            // Stored for every activity, including those that are not SupportActivity instances;
            // releaseTracking later skips those.
            this.activityStates.put(activity, fragmentAnalytics);
            if(activity instanceof SupportActivity) {
                fragmentActivity = (SupportActivity) activity;
            }
            else {
                fragmentActivity = null;
            }

            if(fragmentActivity != null) {
                // Appends a CallbackHolder wrapping fragmentAnalytics directly to the dispatcher's
                // callback list. A CopyOnWriteArrayList tolerates this append while other threads
                // iterate the list.
                CallbackDispatcher dispatcher = fragmentActivity.getSupportFragmentManager().mLifecycleCallbacksDispatcher;
                ((CopyOnWriteArrayList) dispatcher.callbacks).add(new CallbackHolder(fragmentAnalytics));
            }
        }
        catch(Throwable e) {
            // Builds a message from the boundary tag, the exception's type name ("Throwable" if
            // none is found) and the exception. All the callbacks below log failures the same way.
            StringBuilder builder = ScopeResolver.newBuilder(e, "[Boundary:ActivityAnalytics.onActivityCreated] contained ");
            String type = ScopeResolver.typeName(e);
            String message = ScopeResolver.appendType(builder, type == null ? "Throwable" : type, ": ", e);
            ScopeResolver.log(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        WeakStringCache registry = this.visitRegistry;
        EllarixCore core = this.core;
        Logger logger = core.logger;
        try {
            String current = registry.currentVisitId(activity);
            // With no current visit, a fresh id comes straight from core and is not stored in the
            // registry, because the activity's entries are about to be removed.
            String visitId = current == null ? core.newVisitId() : current;
            this.core.recordScreenEvent(this.buildScreenEvent(activity, ScreenLifecycleState.DESTROYED, visitId));
            if (this.keyboardTracker.listeners.remove(activity) != null) {
                // no listener entry of a usable type is expected here
                throw new ClassCastException();
            }
            // The registry entry is removed only after the DESTROYED event is built, so
            // buildScreenEvent can still read the record's start time for the duration.
            registry.cache.remove(activity);
            this.activityStates.remove(activity);
        }
        catch(Throwable e) {
            StringBuilder builder = ScopeResolver.newBuilder(e, "[Boundary:ActivityAnalytics.onActivityDestroyed] contained ");
            String type = ScopeResolver.typeName(e);
            String message = ScopeResolver.appendType(builder, type == null ? "Throwable" : type, ": ", e);
            ScopeResolver.log(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        EllarixCore core = this.core;
        Logger logger = core.logger;
        try {
            // In picture-in-picture mode the activity is still visible. The resumed counter and
            // the visit are therefore left untouched, and only the PAUSED event is recorded.
            boolean inPictureInPicture = activity.isInPictureInPictureMode();
            if(!inPictureInPicture) {
                LifecycleState lifecycleState = core.lifecycleState;
                ReentrantLock lock = (ReentrantLock) lifecycleState.lock;
                lock.lock();
                try {
                    Number resumed = (Integer) lifecycleState.resumedCount;
                    // Decrements while clamping at zero, and a null count stays null. For example,
                    // 1 becomes 0, and 0 stays 0 because max(0, -1) is 0.
                    lifecycleState.resumedCount = resumed != null ? Integer.valueOf(Math.max(0, resumed.intValue() - 1)) : null;
                } finally {
                    lock.unlock();
                }
            }

            this.trackState(activity, ScreenLifecycleState.PAUSED);
            if(!inPictureInPicture) {
                // Invalidation comes after trackState, so the PAUSED event still carries the visit
                // that is ending.
                this.visitRegistry.invalidate(activity);
            }
        }
        catch(Throwable e) {
            StringBuilder builder = ScopeResolver.newBuilder(e, "[Boundary:ActivityAnalytics.onActivityPaused] contained ");
            String type = ScopeResolver.typeName(e);
            String message = ScopeResolver.appendType(builder, type == null ? "Throwable" : type, ": ", e);
            ScopeResolver.log(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        EllarixCore core = this.core;
        Logger logger = core.logger;
        try {
            // The hook runs before the counter update and the RESUMED event, and both try blocks
            // share one catch, so a failure in the hook skips both.
            ActivityResumeHook.onResumed(core, activity);
            LifecycleState lifecycleState = core.lifecycleState;
            ReentrantLock lock = (ReentrantLock) lifecycleState.lock;
            lock.lock();
            try {
                Integer resumed = (Integer) lifecycleState.resumedCount;
                int count;
                if (resumed != null) {
                    count = resumed;
                } else {
                    count = 0;
                }
                // A null count counts as 0, so the first resume stores 1. The lock is released in
                // finally, so an exception cannot leave it held.
                count++;
                lifecycleState.resumedCount = count;
            } finally {
                lock.unlock();
            }
            this.trackState(activity, ScreenLifecycleState.RESUMED);
        }
        catch(Throwable e) {
            StringBuilder builder = ScopeResolver.newBuilder(e, "[Boundary:ActivityAnalytics.onActivityResumed] contained ");
            String type = ScopeResolver.typeName(e);
            String message = ScopeResolver.appendType(builder, type == null ? "Throwable" : type, ": ", e);
            ScopeResolver.log(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Logger logger = this.core.logger;
        try {
            // Only records the event; no counter changes on this callback.
            this.trackState(activity, ScreenLifecycleState.SAVE_INSTANCE);
        }
        catch(Throwable e) {
            StringBuilder builder = ScopeResolver.newBuilder(e, "[Boundary:ActivityAnalytics.onActivitySaveInstanceState] contained ");
            String type = ScopeResolver.typeName(e);
            String message = ScopeResolver.appendType(builder, type == null ? "Throwable" : type, ": ", e);
            ScopeResolver.log(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        EllarixCore core = this.core;
        Logger logger = core.logger;
        try {
            // Same increment rule as the resumed counter: a null count becomes 1, and 2 becomes 3.
            LifecycleState lifecycleState = core.lifecycleState;
            ReentrantLock lock = (ReentrantLock) lifecycleState.lock;
            lock.lock();
            try {
                Integer started = (Integer) lifecycleState.startedCount;
                int count;
                if (started != null) {
                    count = started;
                } else {
                    count = 0;
                }
                count++;
                lifecycleState.startedCount = count;
            } finally {
                lock.unlock();
            }
            this.trackState(activity, ScreenLifecycleState.STARTED);
        }
        catch(Throwable e) {
            StringBuilder builder = ScopeResolver.newBuilder(e, "[Boundary:ActivityAnalytics.onActivityStarted] contained ");
            String type = ScopeResolver.typeName(e);
            String message = ScopeResolver.appendType(builder, type == null ? "Throwable" : type, ": ", e);
            ScopeResolver.log(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        EllarixCore core = this.core;
        Logger logger = core.logger;
        try {
            LifecycleState lifecycleState = core.lifecycleState;
            ReentrantLock lock = (ReentrantLock) lifecycleState.lock;
            lock.lock();
            try {
                Number started = (Integer) lifecycleState.startedCount;
                // Same clamp as in onActivityPaused. startedCount never drops below zero, and a
                // null count stays null.
                lifecycleState.startedCount = started != null ? Integer.valueOf(Math.max(0, started.intValue() - 1)) : null;
            } finally {
                lock.unlock();
            }
            this.trackState(activity, ScreenLifecycleState.STOPPED);
            // The visit is always invalidated here, even in picture-in-picture, and only after the
            // STOPPED event has been built.
            this.visitRegistry.invalidate(activity);
        }
        catch(Throwable e) {
            StringBuilder builder = ScopeResolver.newBuilder(e, "[Boundary:ActivityAnalytics.onActivityStopped] contained ");
            String type = ScopeResolver.typeName(e);
            String message = ScopeResolver.appendType(builder, type == null ? "Throwable" : type, ": ", e);
            ScopeResolver.log(builder, message == null ? "" : message, logger);
        }
    }
}
