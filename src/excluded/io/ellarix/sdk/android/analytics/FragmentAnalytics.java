/*
 * Turns fragment lifecycle callbacks from a FragmentManager into ScreenLifecycleEvent objects and
 * passes each one to the core's track method. Each callback either goes through reportLifecycle,
 * or, for destroy and detach, looks up a visit id directly. It then builds the event in
 * createLifecycleEvent. Visit ids and start marks live per fragment in visitRegistry. Paused and
 * stopped clear the fragment's entry only after the event is tracked, and detached removes the
 * record only after tracking. Every callback catches any Throwable and logs it, so a failure never
 * reaches the FragmentManager.
 */
package io.ellarix.sdk.android.analytics;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.ellarix.data.timeline.ScreenLifecycleSource;
import io.ellarix.data.timeline.ScreenLifecycleState;
import io.ellarix.data.timeline.ScreenType;
import io.ellarix.sdk.core.EllarixCore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import unnamed.ErrorReporter;
import unnamed.FragmentRecord;
import unnamed.FragmentUtils;
import unnamed.Logger2;
import unnamed.ScopeResolver;
import unnamed.ScreenLifecycleEvent;
import unnamed.WeakStringCache;

/**
 * [FragmentAnalytics] automatically records Android [Fragment] lifecycle events to the timeline.
 */
public final class FragmentAnalytics extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Core that supplies the logger, mints visit ids and receives every tracked event.
     */
    public final EllarixCore ellarix;
    /**
     * Per-fragment cache of visit ids; its records map holds FragmentRecord values whose startMark
     * feeds the event duration.
     */
    public final WeakStringCache visitRegistry;

    public FragmentAnalytics(EllarixCore ellarix) {
        super();
        this.ellarix = ellarix;
        // The method reference lets the cache mint a new id from the core whenever getOrCreate
        // finds no entry.
        this.visitRegistry = new WeakStringCache(ellarix::newVisitId);
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Logger2 logger = ellarix.logger;
        try {
            reportLifecycle(f, ScreenLifecycleState.ATTACHED);
        } catch (Throwable e) {
            // Builds a log line such as "[Boundary:FragmentAnalytics.onFragmentAttached] contained
            // IllegalStateException: msg". The type name becomes "Throwable" when it is null, and
            // the message becomes empty when it is null. The throwable is logged and swallowed,
            // never rethrown.
            StringBuilder builder = ScopeResolver.startMessage(e, "[Boundary:FragmentAnalytics.onFragmentAttached] contained ");
            String typeName = ScopeResolver.simpleName(e);
            String message = ScopeResolver.appendTypeAndGetMessage(builder, typeName == null ? "Throwable" : typeName, ": ", e);
            ScopeResolver.appendAndLog(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f) {
        Logger2 logger = ellarix.logger;
        try {
            reportLifecycle(f, ScreenLifecycleState.CREATED);
        } catch (Throwable e) {
            StringBuilder builder = ScopeResolver.startMessage(e, "[Boundary:FragmentAnalytics.onFragmentCreated] contained ");
            String typeName = ScopeResolver.simpleName(e);
            String message = ScopeResolver.appendTypeAndGetMessage(builder, typeName == null ? "Throwable" : typeName, ": ", e);
            ScopeResolver.appendAndLog(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Logger2 logger = ellarix.logger;
        try {
            // Reads without registering, so the id used after destroy is never stored in the
            // cache.
            String visitId = visitRegistry.get(f);
            if (visitId == null) {
                // With no cached id, a fresh one is used for this single event only, so it will
                // not match the ids of earlier events for the fragment.
                visitId = ellarix.newVisitId();
            }
            ScreenLifecycleEvent event = createLifecycleEvent(f, ScreenLifecycleState.DESTROYED, visitId);
            ellarix.track(event);
        } catch (Throwable e) {
            StringBuilder builder = ScopeResolver.startMessage(e, "[Boundary:FragmentAnalytics.onFragmentDestroyed] contained ");
            String typeName = ScopeResolver.simpleName(e);
            String message = ScopeResolver.appendTypeAndGetMessage(builder, typeName == null ? "Throwable" : typeName, ": ", e);
            ScopeResolver.appendAndLog(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Logger2 logger = ellarix.logger;
        try {
            // Same lookup as destroy: an existing id is reused, and a missing one is minted for
            // this event without being cached.
            String visitId = visitRegistry.get(f);
            if (visitId == null) {
                visitId = ellarix.newVisitId();
            }
            ScreenLifecycleEvent event = createLifecycleEvent(f, ScreenLifecycleState.DETACHED, visitId);
            ellarix.track(event);
            // Removal must come after track, because createLifecycleEvent reads this record's
            // startMark to compute the duration; removing it first would give a duration based on
            // a null mark.
            visitRegistry.records.remove(f);
        } catch (Throwable e) {
            StringBuilder builder = ScopeResolver.startMessage(e, "[Boundary:FragmentAnalytics.onFragmentDetached] contained ");
            String typeName = ScopeResolver.simpleName(e);
            String message = ScopeResolver.appendTypeAndGetMessage(builder, typeName == null ? "Throwable" : typeName, ": ", e);
            ScopeResolver.appendAndLog(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Logger2 logger = ellarix.logger;
        try {
            // The event is built before invalidate runs, so PAUSED is reported with the entry as
            // it stood during the visit.
            reportLifecycle(f, ScreenLifecycleState.PAUSED);
            visitRegistry.invalidate(f);
        } catch (Throwable e) {
            StringBuilder builder = ScopeResolver.startMessage(e, "[Boundary:FragmentAnalytics.onFragmentPaused] contained ");
            String typeName = ScopeResolver.simpleName(e);
            String message = ScopeResolver.appendTypeAndGetMessage(builder, typeName == null ? "Throwable" : typeName, ": ", e);
            ScopeResolver.appendAndLog(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Logger2 logger = ellarix.logger;
        try {
            reportLifecycle(f, ScreenLifecycleState.RESUMED);
        } catch (Throwable e) {
            StringBuilder builder = ScopeResolver.startMessage(e, "[Boundary:FragmentAnalytics.onFragmentResumed] contained ");
            String typeName = ScopeResolver.simpleName(e);
            String message = ScopeResolver.appendTypeAndGetMessage(builder, typeName == null ? "Throwable" : typeName, ": ", e);
            ScopeResolver.appendAndLog(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Logger2 logger = ellarix.logger;
        try {
            reportLifecycle(f, ScreenLifecycleState.STARTED);
        } catch (Throwable e) {
            StringBuilder builder = ScopeResolver.startMessage(e, "[Boundary:FragmentAnalytics.onFragmentStarted] contained ");
            String typeName = ScopeResolver.simpleName(e);
            String message = ScopeResolver.appendTypeAndGetMessage(builder, typeName == null ? "Throwable" : typeName, ": ", e);
            ScopeResolver.appendAndLog(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Logger2 logger = ellarix.logger;
        try {
            reportLifecycle(f, ScreenLifecycleState.STOPPED);
            // As with pause, invalidate follows tracking so STOPPED still uses the cached id and
            // record.
            visitRegistry.invalidate(f);
        } catch (Throwable e) {
            StringBuilder builder = ScopeResolver.startMessage(e, "[Boundary:FragmentAnalytics.onFragmentStopped] contained ");
            String typeName = ScopeResolver.simpleName(e);
            String message = ScopeResolver.appendTypeAndGetMessage(builder, typeName == null ? "Throwable" : typeName, ": ", e);
            ScopeResolver.appendAndLog(builder, message == null ? "" : message, logger);
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v) {
        Logger2 logger = ellarix.logger;
        try {
            reportLifecycle(f, ScreenLifecycleState.VIEW_CREATED);
        } catch (Throwable e) {
            StringBuilder builder = ScopeResolver.startMessage(e, "[Boundary:FragmentAnalytics.onFragmentViewCreated] contained ");
            String typeName = ScopeResolver.simpleName(e);
            String message = ScopeResolver.appendTypeAndGetMessage(builder, typeName == null ? "Throwable" : typeName, ": ", e);
            ScopeResolver.appendAndLog(builder, message == null ? "" : message, logger);
        }
    }

    /**
     * Builds the event from the fragment's full JVM class name, the state, the visit id, a
     * duration, and the FragmentUtils class name and argument map. Type and source are fixed to
     * FRAGMENT and NATIVE.
     */
    public ScreenLifecycleEvent createLifecycleEvent(Fragment fragment, ScreenLifecycleState state, String visitId) {
        Double duration;

        Pair<String, Map<String, String>> pair;
        // Name and argument extraction may throw; the error goes to ErrorReporter and the event is
        // still produced, with both values null.
        try {
            String className = FragmentUtils.className(fragment.getClass());
            LinkedHashMap argumentsOf = FragmentUtils.argumentsOf(fragment.getArguments());
            pair = new Pair<>(className, argumentsOf);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            pair = null;
        }
        // Only reached through the catch path, since the try always builds a non-null Pair.
        if (pair == null) {
            pair = new Pair<>(null, null);
        }
        String first = pair.getFirst();
        Map<String, String> second = pair.getSecond();
        // Taken separately from first, so the event name is present even when the FragmentUtils
        // extraction failed.
        String name = fragment.getClass().getName();
        ScreenType screenType = ScreenType.FRAGMENT;
        ScreenLifecycleSource screenLifecycleSource = ScreenLifecycleSource.NATIVE;

        // Null when no record is stored, for example after onFragmentDetached removed it;
        // resolveDuration then receives a null start mark.
        FragmentRecord record = (FragmentRecord) visitRegistry.records.get(fragment);
        duration = FragmentUtils.resolveDuration(state, record != null ? record.startMark : null);
        return new ScreenLifecycleEvent(
                name,
                state,
                screenType,
                visitId,
                screenLifecycleSource,
                duration,
                first,
                second,
                null
        );
    }

    /**
     * Chooses the visit id by the state's ordinal, so the cases depend on the declaration order of
     * ScreenLifecycleState; reordering that enum silently moves states between branches.
     */
    public void reportLifecycle(Fragment fragment, ScreenLifecycleState state) {
        String visitId;
        switch (state.ordinal()) {
            // Ordinals 0 to 7 and 10 always go through getOrCreate, which registers an id on first
            // use and returns the cached one afterwards.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
                visitId = visitRegistry.getOrCreate(fragment);
                break;
            // Ordinals 8, 9, 11 and 12 read first and fall back to getOrCreate, so both branches
            // end with an id stored in the cache.
            case 8:
            case 9:
            case 11:
            case 12:
                // these states reuse the current visit id when one exists
                String existing = visitRegistry.get(fragment);
                if (existing == null) {
                    existing = visitRegistry.getOrCreate(fragment);
                }
                visitId = existing;
                break;
            default:
                // An ordinal outside 0 to 12 throws; the calling callback's catch logs it and no
                // event is tracked.
                throw new NoWhenBranchMatchedException();
        }
        ellarix.track(createLifecycleEvent(fragment, state, visitId));
    }
}
