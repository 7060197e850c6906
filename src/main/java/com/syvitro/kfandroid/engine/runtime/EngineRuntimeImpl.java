/*
 * Owns a lazily built engine and the renderers drawing it. The renderer list doubles as the lock
 * for its own changes and for recomputing the visibility flow. When destroySurface leaves the list
 * empty, the engine is switched to a headless loop that runs as a coroutine job.
 * updateHeadlessMode(false) cancels that loop only while renderers remain. Lifecycle updates take
 * engineLock with tryLock, so a call that finds it held skips instead of waiting. Coroutines run
 * on the default dispatcher under a supervisor job.
 */
package com.syvitro.kfandroid.engine.runtime;

import android.content.Context;

import com.syvitro.kfandroid.data.model.Platform;
import com.syvitro.kfengine.KFEEngineUsage;
import com.syvitro.kfengine.KFERendererCullingArea;
import com.syvitro.kfengine.KFEngine;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

import unnamed.EngineLifecycleObserver;
import unnamed.EngineListenerAdapter;
import unnamed.EngineRenderer;

/**
 * Holds the engine and the renderers attached to it; the engine runs headless while no renderer is attached.
 */
public final class EngineRuntimeImpl implements EngineRuntime {
    public final Context appContext;
    /**
     * This starts as an empty set.
     */
    public EnumSet<KFERendererCullingArea> cullingAreas;
    /**
     * This holds the running headless loop, or null when none was started or the last one was
     * cancelled by disabling.
     */
    public Job headlessJob;
    public final ReentrantLock engineLock;
    /**
     * The settings callbacks of the engine come back to this runtime through this listener.
     */
    public final EngineListenerAdapter settingsListener = new EngineListenerAdapter(this);
    /**
     * Builds the engine on first use. Only TV and MOBILE have an engine usage; any other platform
     * yields no engine. The fields are read through the qualified this: the lambda runs only after
     * the constructor has set them.
     */
    public final Lazy engineLazy = LazyKt.lazy(() -> {
        Timber.i("build engine");
        KFEEngineUsage usage;
        switch (EngineRuntimeImpl.this.platform) {
            case TV -> usage = KFEEngineUsage.TVPremiumApplication;
            case MOBILE -> usage = KFEEngineUsage.MobilePremiumApplication;
            default -> {
                return null;
            }
        }
        Context context = EngineRuntimeImpl.this.appContext;
        // The engine gets the language tag of the first configured locale, for example "en-US".
        KFEngine engine = KFEngine.Companion.start(context.getAssets(), usage,
                context.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        // The listener is set on the companion, not on this engine instance.
        KFEngine.Companion.setSettingsListener(this.settingsListener);
        return engine;
    });
    public final MutableStateFlow isVisibleFlow;
    public final MutableStateFlow isVisibleState;
    public final ArrayList<EngineRenderer> renderers;
    public final MutableStateFlow rendererSurfaceFlow;
    public final EngineLifecycleObserver lifecycleObserver;
    public final CoroutineScope coroutineScope;
    public final Platform platform;

    public EngineRuntimeImpl(Context context, Platform platform) {
        this.platform = platform;
        // Only the application context is kept.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        EnumSet<KFERendererCullingArea> emptyAreas = EnumSet.noneOf(KFERendererCullingArea.class);
        this.cullingAreas = emptyAreas;
        this.rendererSurfaceFlow = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow visibleFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isVisibleFlow = visibleFlow;
        // Both fields point to one flow, so writes through isVisibleFlow are seen through
        // isVisibleState.
        this.isVisibleState = visibleFlow;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Under a supervisor job, a failing child does not cancel its siblings.
        CompletableJob background = SupervisorKt.SupervisorJob(null);
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(background));
        this.lifecycleObserver = new EngineLifecycleObserver(this);
        this.engineLock = new ReentrantLock();
        this.renderers = new ArrayList<>();
    }

    /**
     * The engine surface is destroyed first, and any Exception is only logged. The renderer is
     * then removed, the visibility flow is set to whether any remaining renderer is visible, and
     * the headless loop starts if none remain.
     */
    public final void destroySurface(EngineRenderer renderer, int surfaceId) {
        boolean anyVisible = false;
        try {
            try {
                getEngine().displayDestroySurface(surfaceId);
            } catch (Exception e) {
                Timber.e(e);
            }
        } catch (Throwable error) {
            synchronized (this.renderers) {
                this.renderers.remove(renderer);
                MutableStateFlow visibleFlow = this.isVisibleFlow;
                ArrayList<EngineRenderer> current = this.renderers;
                // An empty list leaves anyVisible false. For example, with [A hidden, B visible]
                // and A removed, the loop finds B and sets true.
                if (current == null || !current.isEmpty()) {
                    Iterator<EngineRenderer> it = current.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (it.next().visible) {
                                anyVisible = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                visibleFlow.setValue(Boolean.valueOf(anyVisible));
            }
            // The emptiness check runs outside the lock, after the flow has been updated.
            if (this.renderers.isEmpty()) {
                updateHeadlessMode(true);
            }
            throw error;
        }
        synchronized (this.renderers) {
            this.renderers.remove(renderer);
            MutableStateFlow visibleFlow = this.isVisibleFlow;
            ArrayList<EngineRenderer> current = this.renderers;
            if (current == null || !current.isEmpty()) {
                Iterator<EngineRenderer> it = current.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().visible) {
                            anyVisible = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            visibleFlow.setValue(Boolean.valueOf(anyVisible));
        }
        if (this.renderers.isEmpty()) {
            updateHeadlessMode(true);
        }
    }

    public final KFEngine getEngine() {
        return (KFEngine) engineLazy.getValue();
    }

    public final void updateHeadlessMode(boolean enable) {
        // Enabling always cancels any previous loop before launching a new one, so this method
        // keeps at most one loop alive.
        if (enable) {
            Job headlessJob = this.headlessJob;
            if (headlessJob != null)
                headlessJob.cancel(null);
            RunInHeadlessModeLoop headlessTask = new RunInHeadlessModeLoop(this);
            CoroutineScope coroutineScope = this.coroutineScope;
            this.headlessJob = headlessTask.launchIn(coroutineScope);
        } else if (!this.renderers.isEmpty()) {
            Job headlessJob2 = this.headlessJob;
            if (headlessJob2 != null)
                headlessJob2.cancel(null);
            this.headlessJob = null;
        }
    }

    public final void updateLifecycle() {
        ReentrantLock reentrantLock = this.engineLock;
        // If another thread holds the lock, this update is skipped, not queued.
        if (reentrantLock.tryLock()) {
            try {
                // This may build the engine on first use. On a platform with no engine, the call
                // throws, and the exception is caught and logged below.
                getEngine().lifecycleUpdate();
            } catch (Exception e) {
                Timber.e(e);
            } finally {
                reentrantLock.unlock();
            }
        }
    }
}
