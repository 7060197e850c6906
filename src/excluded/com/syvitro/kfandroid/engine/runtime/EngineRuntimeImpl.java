package com.syvitro.kfandroid.engine.runtime;

import android.content.Context;

import com.syvitro.kfandroid.data.model.Platform;
import com.syvitro.kfengine.KFERendererCullingArea;
import com.syvitro.kfengine.KFEngine;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.d;
import kotlinx.coroutines.flow.s;

import timber.log.Timber;

import unnamed.BaseDispatcher;
import unnamed.ByteCounter;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.CoroutineScopeHandle;
import unnamed.BuiltinSerializers;
import unnamed.DefaultDispatchers;
import unnamed.DispatcherIO;
import unnamed.EngineFactory;
import unnamed.EngineRenderer;
import unnamed.ErrorSuppressingHandler;
import unnamed.LaunchedJob;
import unnamed.LazyValue;
import unnamed.MutableStateFlowFactory;

/**
 * Holds the engine and the renderers attached to it; the engine runs headless while no renderer is attached.
 */
public final class EngineRuntimeImpl implements EngineRuntime {
    public final Context appContext;
    public EnumSet<KFERendererCullingArea> cullingAreas;
    public LaunchedJob headlessJob;
    public final ReentrantLock engineLock;
    public final LazyValue engineLazy = kotlin.a.a(new EngineFactory(8, this));
    public final s isVisibleFlow;
    public final s isVisibleState;
    public final ArrayList<EngineRenderer> renderers;
    public final s rendererSurfaceFlow;
    public final ByteCounter lifecycleObserver;
    public final CoroutineScopeHandle coroutineScope;
    public final Platform platform;

    public EngineRuntimeImpl(Context context, Platform platform) {
        this.platform = platform;
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        EnumSet<KFERendererCullingArea> emptyAreas = EnumSet.noneOf(KFERendererCullingArea.class);
        this.cullingAreas = emptyAreas;
        // Starts with no surface and not visible; visibility becomes true only while some attached
        // renderer is visible.
        this.rendererSurfaceFlow = MutableStateFlowFactory.create(null);
        s visibleFlow = MutableStateFlowFactory.create(Boolean.FALSE);
        this.isVisibleFlow = visibleFlow;
        this.isVisibleState = visibleFlow;
        BaseDispatcher dispatcher = DefaultDispatchers.dispatcher;
        ErrorSuppressingHandler background = DispatcherIO.errorHandler();
        this.coroutineScope = CoroutineScopeFactory.create(BuiltinSerializers.plus(dispatcher, background));
        this.lifecycleObserver = new ByteCounter(this);
        this.engineLock = new ReentrantLock();
        this.renderers = new ArrayList<>();
    }

    public final void destroySurface(EngineRenderer renderer, int surfaceId) {
        boolean anyVisible = false;
        // The surface destroy failure from an Exception is only logged; any other Throwable still
        // removes the renderer and recomputes visibility before being rethrown.
        try {
            try {
                getEngine().displayDestroySurface(surfaceId);
            } catch (Exception e) {
                Timber.a.o(e);
            }
        } catch (Throwable error) {
            synchronized (this.renderers) {
                this.renderers.remove(renderer);
                s visibleFlow = this.isVisibleFlow;
                ArrayList<EngineRenderer> current = this.renderers;
                // Visibility is true when at least one remaining renderer reports visible; an
                // empty list gives false.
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
                visibleFlow.l(null, Boolean.valueOf(anyVisible));
            }
            // With the last renderer gone, the engine falls back to headless mode.
            if (this.renderers.isEmpty()) {
                updateHeadlessMode(true);
            }
            throw error;
        }
        synchronized (this.renderers) {
            this.renderers.remove(renderer);
            s visibleFlow = this.isVisibleFlow;
            ArrayList<EngineRenderer> current = this.renderers;
            if (current == null || !current.isEmpty()) {
                Iterator<EngineRenderer> it = current.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((EngineRenderer) it.next()).visible) {
                            anyVisible = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            visibleFlow.l(null, Boolean.valueOf(anyVisible));
        }
        if (this.renderers.isEmpty()) {
            updateHeadlessMode(true);
        }
    }

    public final KFEngine getEngine() {
        return (KFEngine) engineLazy.getValue();
    }

    /**
     * Enabling cancels any previous headless job before launching a new one, so at most one runs
     * at a time.
     */
    public final void updateHeadlessMode(boolean enable) {
        if (enable) {
            d headlessJob = this.headlessJob;
            if (headlessJob != null)
                headlessJob.j(null);
            KFEngineRuntimeImpl$runInHeadlessMode$1 headlessTask = new KFEngineRuntimeImpl$runInHeadlessMode$1(this, null);
            CoroutineScopeHandle coroutineScope = this.coroutineScope;
            this.headlessJob = CoroutineLauncher.launch(coroutineScope, null, null, headlessTask, 3);
        } else if (!this.renderers.isEmpty()) {
            d headlessJob2 = this.headlessJob;
            if (headlessJob2 != null)
                headlessJob2.j(null);
            this.headlessJob = null;
        }
    }

    public final void updateLifecycle() {
        ReentrantLock reentrantLock = this.engineLock;
        // tryLock skips this lifecycle update instead of blocking when another thread holds the
        // engine lock.
        if (reentrantLock.tryLock()) {
            try {
                getEngine().lifecycleUpdate();
            } catch (Exception e) {
                Timber.a.o(e);
            } finally {
                reentrantLock.unlock();
            }
        }
    }
}
