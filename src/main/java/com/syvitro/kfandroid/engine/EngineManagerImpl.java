/*
 * Wires app settings, audio output changes and the overlay position into the rendering engine
 * runtime. The constructor captures the runtime's renderer surface flow, seeds a background flag
 * from the dual-screen setting and starts an eager combination of runtime visibility and that flag
 * in the given scope. init launches engine setup, follows audio device changes and starts watching
 * the background flag. setEngineRules pushes overlay culling areas to renderers, and
 * updateAudioLatencyCorrection toggles the engine's latency correction by whether a Bluetooth
 * output is present.
 */
package com.syvitro.kfandroid.engine;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.core.engine.PlayerOverlayEnum;
import com.syvitro.kfandroid.engine.runtime.EngineRuntime;
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl;
import com.syvitro.kfengine.KFERendererCullingArea;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppSettings;
import unnamed.EngineRenderer;
import unnamed.ImageLoader2;
import unnamed.LogSetup;

/**
 * Bridges app settings and the rendering engine runtime. The runtime is expected to be an
 * EngineRuntimeImpl, and the casts below fail with any other EngineRuntime.
 */
public final class EngineManagerImpl extends EngineManager {
    public final Context context;
    public final CoroutineScope scope;
    public final AppSettings settings;
    public final ImageLoader2 imageLoader;
    public final EngineRuntime runtime;

    public final Lazy audioManager;
    public final MutableStateFlow engineState;
    public final MutableStateFlow<Boolean> backgroundState;
    /**
     * Points to the same MutableStateFlow as backgroundState, so a write through either is seen
     * through both.
     */
    public final MutableStateFlow<Boolean> backgroundStateFlow;
    public boolean rendererEnabled;
    public boolean engineStarted;

    public EngineManagerImpl(Context context, CoroutineScope scope, AppSettings appSettings, ImageLoader2 imageLoader, EngineRuntime runtime) {
        this.context = context;
        this.scope = scope;
        this.settings = appSettings;
        this.imageLoader = imageLoader;
        this.runtime = runtime;
        // Lazily resolves the AudioManager
        this.audioManager = LazyKt.lazy(() -> (AudioManager) context.getSystemService(Context.AUDIO_SERVICE));

        EngineRuntimeImpl engineRuntimeImpl = (EngineRuntimeImpl) runtime;
        this.engineState = engineRuntimeImpl.rendererSurfaceFlow;
        this.backgroundState = StateFlowKt.MutableStateFlow(appSettings.getDualScreenEnabled2());
        this.backgroundStateFlow = this.backgroundState;

        // SharingStarted.Eagerly starts collecting at once in scope, with false as the value until
        // the combine lambda first runs on both sources.
        FlowKt.stateIn(FlowKt.combine(engineRuntimeImpl.isVisibleState, this.backgroundStateFlow, new EngineManagerImplDisableRendererLambda()), scope, SharingStarted.Companion.getEagerly(), Boolean.FALSE);
    }

    @Override
    public final boolean isAdvancedAnimationsEnabled() {
        return settings.getShowAdvancedAnimations().get();
    }

    @Override
    public final boolean isBackgroundAnimationsEnabled() {
        // Inverts the disable setting: a stored true means background animations are off.
        return !settings.getDisableBackgroundAnimations().get();
    }

    @Override
    public final void init() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EngineManagerImplInitLambda(this));
        // Latency correction follows the outputs: it is recomputed whenever an audio device comes or
        // goes.
        ((AudioManager) this.audioManager.getValue()).registerAudioDeviceCallback(new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                updateAudioLatencyCorrection();
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                updateAudioLatencyCorrection();
            }
        }, new Handler());
        // Sets the correction from the outputs connected now instead of waiting for a device
        // change.
        updateAudioLatencyCorrection();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EngineManagerImplObserveBackgroundStateLambda(this));
    }

    @Override
    public final void setEngineRules(PlayerOverlayEnum playerOverlayEnum) {
        // A null overlay throws NullPointerException here, outside the try, so it reaches the
        // caller instead of being logged.
        playerOverlayEnum.getClass();
        try {
            EnumSet cullingAreas;
            EngineRuntime target = this.runtime;
            cullingAreas = switch (playerOverlayEnum) {
                case TOP -> EnumSet.of(KFERendererCullingArea.Top);
                case BOTTOM -> EnumSet.of(KFERendererCullingArea.Bottom);
                case FULL -> EnumSet.of(KFERendererCullingArea.Top, KFERendererCullingArea.Bottom);
                case NONE -> EnumSet.noneOf(KFERendererCullingArea.class);
                default -> throw new NoWhenBranchMatchedException();
            };
            EngineRuntimeImpl engineRuntimeImpl = (EngineRuntimeImpl) target;
            engineRuntimeImpl.cullingAreas = cullingAreas;
            ArrayList renderers = ((EngineRuntimeImpl) this.runtime).renderers;
            ArrayList culledRenderers = new ArrayList<>();
            for (Object renderer : renderers) {
                EngineRenderer engineRenderer = (EngineRenderer) renderer;
                // Only a renderer that both skips culling and has an id is left out. For example,
                // {skip=false, id=3} is kept and updated, {skip=true, id=4} is dropped, and
                // {skip=false, id=null} is kept but passed over by the null check below.
                if (!(engineRenderer.skipCulling && engineRenderer.rendererId != null)) {
                    culledRenderers.add(renderer);
                }
            }
            Iterator iterator = culledRenderers.iterator();
            while (iterator.hasNext()) {
                Integer rendererId = ((EngineRenderer) iterator.next()).rendererId;
                if (rendererId != null) {
                    ((EngineRuntimeImpl) this.runtime).getEngine().setCullingArea(rendererId.intValue(), ((EngineRuntimeImpl) this.runtime).cullingAreas);
                }
            }
        } catch (Exception e) {
            // Any failure, including a failed cast to EngineRuntimeImpl or an unmatched enum
            // value, is logged and not rethrown. The tag is written on the shared static logger
            // and stays set for its later users.
            CompositeLogger logger = LogSetup.timberAndReporterLogger;
            logger.tag = "ENGINE_SCOPE";
            logger.logError(e, "setEngineRules failed");
        }
    }

    @Override
    public final void prewarmEngine() {
        // Returns as soon as the coroutine is launched; the prewarm work runs in scope, and its
        // failures are not thrown to the caller.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EngineManagerImplPrewarmEngineLambda(this));
    }

    @Override
    public final void startEngine() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EngineManagerImplStartEngineLambda(this));
    }

    /**
     * The engine's background runs its advanced animations only when both background animations and
     * advanced animations are on.
     */
    public final boolean areBackgroundAdvancedAnimationsVisible() {
        return isBackgroundAnimationsEnabled() && isAdvancedAnimationsEnabled();
    }

    public final void updateAudioLatencyCorrection() {
        // Output devices only
        AudioDeviceInfo[] devices = ((AudioManager) this.audioManager.getValue()).getDevices(2);
        devices.getClass();
        // Starts false, so with no Bluetooth output, or an empty device array, correction is
        // turned off; the loop stops at the first match.
        boolean bluetoothConnected = false;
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
