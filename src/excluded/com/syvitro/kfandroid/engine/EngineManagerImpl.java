package com.syvitro.kfandroid.engine;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.core.engine.PlayerOverlayEnum;
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl;
import com.syvitro.kfengine.KFERendererCullingArea;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.flow.s;

import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.AudioDeviceCallbackImpl;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.EngineRenderer;
import unnamed.ImageLoader2;
import unnamed.IndexedProvider;
import unnamed.Lazy;
import unnamed.LogRecord;
import unnamed.LogSetup;
import unnamed.MutableStateFlowFactory;
import unnamed.PagedReader;
import unnamed.RemoteSettings;
import unnamed.SharedFlows;

/**
 * Bridges app settings and the rendering engine runtime. The runtime is expected to be an
 * EngineRuntimeImpl, and the casts below fail with any other PagedReader.
 */
public final class EngineManagerImpl extends RemoteSettings {
    public final Context context;
    public final AppPreferences scope;
    public final AppSettings settings;
    public final ImageLoader2 imageLoader;
    public final PagedReader runtime;

    public final Lazy audioManager;
    public final s engineState;
    public final s backgroundState;
    public final s backgroundStateFlow;
    public boolean rendererEnabled;

    public EngineManagerImpl(Context context, AppPreferences appPreferences, AppSettings appSettings, ImageLoader2 imageLoader, PagedReader pagedReader) {
        this.context = context;
        this.scope = appPreferences;
        this.settings = appSettings;
        this.imageLoader = imageLoader;
        this.runtime = pagedReader;
        // Lazily resolves the AudioManager
        this.audioManager = kotlin.a.a(new IndexedProvider(25, this));

        EngineRuntimeImpl engineRuntimeImpl = (EngineRuntimeImpl) pagedReader;
        this.engineState = engineRuntimeImpl.rendererSurfaceFlow;
        // Seeded from the dual-screen setting. Renderer visibility combines this value with the
        // runtime's visibility state.
        this.backgroundState = MutableStateFlowFactory.create(appSettings.getDualScreenEnabled2());
        this.backgroundStateFlow = this.backgroundState;

        // Combines visibility and background state into a shared state flow in the app scope,
        // starting at false.
        d.i(new n(engineRuntimeImpl.isVisibleState, this.backgroundStateFlow, new EngineManagerImpl$disableRenderer$1(3, null)), CoroutineScopeFactory.scopeOf(appPreferences), SharedFlows.sharedFlow, Boolean.FALSE);
    }

    @Override
    public final boolean isAdvancedAnimationsEnabled() {
        return settings.showAdvancedAnimations.getValue(AppSettings.propertyRefs[23]);
    }

    @Override
    public final boolean isBackgroundAnimationsEnabled() {
        return settings.showBackgroundAnimations.getValue(AppSettings.propertyRefs[24]);
    }

    @Override
    public final void init() {
        AppPreferences appPreferences = this.scope;
        CoroutineLauncher.launch(CoroutineScopeFactory.scopeOf(appPreferences), null, null, new EngineManagerImpl$init$1(this, null), 3);
        ((AudioManager) this.audioManager.getValue()).registerAudioDeviceCallback(new AudioDeviceCallbackImpl(1, this), new Handler());
        updateAudioLatencyCorrection();
        CoroutineLauncher.launch(CoroutineScopeFactory.scopeOf(appPreferences), null, null, new EngineManagerImpl$observeBackgroundState$1(this, null), 3);
    }

    @Override
    public final void setEngineRules(PlayerOverlayEnum playerOverlayEnum) {
        playerOverlayEnum.getClass();
        try {
            EnumSet of;
            PagedReader target = this.runtime;
            of = switch (playerOverlayEnum) {
                case TOP -> EnumSet.of(KFERendererCullingArea.Top);
                case BOTTOM -> EnumSet.of(KFERendererCullingArea.Bottom);
                case FULL -> EnumSet.of(KFERendererCullingArea.Top, KFERendererCullingArea.Bottom);
                case NONE -> EnumSet.noneOf(KFERendererCullingArea.class);
                default -> throw new NoWhenBranchMatchedException();
            };
            EngineRuntimeImpl engineRuntimeImpl = (EngineRuntimeImpl) target;
            // Stored on the runtime before the renderers are updated, so a renderer created later
            // can read the current areas.
            engineRuntimeImpl.cullingAreas = of;
            ArrayList arrayList = ((EngineRuntimeImpl) this.runtime).renderers;
            ArrayList arrayList2 = new ArrayList<>();
            for (Object obj : arrayList) {
                EngineRenderer engineRenderer = (EngineRenderer) obj;
                // Renderers flagged skipCulling that already have an ID are excluded. Renderers
                // without an ID pass this filter but are skipped in the loop below.
                if (!(engineRenderer.skipCulling && engineRenderer.rendererId != null)) {
                    arrayList2.add(obj);
                }
            }
            Iterator iterator = arrayList2.iterator();
            while (iterator.hasNext()) {
                Integer num = ((EngineRenderer) iterator.next()).rendererId;
                if (num != null) {
                    ((EngineRuntimeImpl) this.runtime).getEngine().setCullingArea(num.intValue(), ((EngineRuntimeImpl) this.runtime).cullingAreas);
                }
            }
        } catch (Exception e) {
            CompositeLogger logger = LogSetup.timberAndReporterLogger;
            logger.tag = "ENGINE_SCOPE";
            logger.logError(e, "setEngineRules failed");
        }
    }

    @Override
    public final void prewarmEngine() {
        CoroutineLauncher.launch(CoroutineScopeFactory.scopeOf(this.scope), null, null, new EngineManagerImpl$prewarmEngine$1(this, null), 3);
    }

    @Override
    public final void startEngine() {
        CoroutineLauncher.launch(CoroutineScopeFactory.scopeOf(this.scope), null, null, new EngineManagerImpl$startEngine$1(this, null), 3);
    }

    public final void updateAudioLatencyCorrection() {
        // Output devices only
        AudioDeviceInfo[] devices = ((AudioManager) this.audioManager.getValue()).getDevices(2);
        devices.getClass();
        boolean bluetoothConnected = false;
        // Latency correction is on if any output is Bluetooth. With no devices, the array is empty
        // and correction is turned off.
        for (AudioDeviceInfo audioDeviceInfo : devices) {
            int type = audioDeviceInfo.getType();
            // Bluetooth A2DP or SCO output
            if (type == 8 || type == 7) {
                bluetoothConnected = true;
                break;
            }
        }
        ((EngineRuntimeImpl) this.runtime).getEngine().audioSetLatencyCorrectionIsEnable(bluetoothConnected);
    }
}
