/*
 * Builds the audio settings screen in Compose. It resolves three view models from the current
 * view-model store owner and reads their states. It then finds an activity-result registry, either
 * from the composition local or by unwrapping the Context chain. A launcher holder, the registry,
 * a saved key and a contract are passed to a disposable effect, which runs beside a lifecycle
 * effect and two launched effects that receive the launcher, the context and the callbacks. The
 * state values, with an empty fallback for the input audio data, go to AudioSettingsContent, which
 * packs them into one remembered list-content lambda for ViewFinder.scrollingList.
 */
package com.syvitro.kfandroid.settings.ui.audio;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.compose.runtime.l;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.input_audio.ui.viewmodel.InputAudioViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.audio.AudioSettingsViewModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import unnamed.ArrayUtils;
import unnamed.AudioPreferencesViewModel;
import unnamed.BundleUtils;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionKey;
import unnamed.ContentLambdas;
import unnamed.CoroutineErrors;
import unnamed.CreationExtras;
import unnamed.DefaultsProvider;
import unnamed.DependencyScope;
import unnamed.EmptyMarker;
import unnamed.ErrorReporter;
import unnamed.FloatInterval;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.HistoryQueryTask;
import unnamed.InputAudioData;
import unnamed.LauncherHandle;
import unnamed.LauncherHolder;
import unnamed.LifecycleLocals;
import unnamed.LifecycleOwner;
import unnamed.Lifecycled;
import unnamed.ListItemModifier;
import unnamed.LogEntry;
import unnamed.Mapper;
import unnamed.Modifier2;
import unnamed.MutableState;
import unnamed.PolicyActionHolder;
import unnamed.PropertyDelegated;
import unnamed.ReadableState;
import unnamed.RegisterLauncherEffect;
import unnamed.RestartScope;
import unnamed.ResultRegistry;
import unnamed.ResultRegistryLocals;
import unnamed.ResultRegistryOwner;
import unnamed.ScopeLocals;
import unnamed.SoloModuleInitializer;
import unnamed.StateStream;
import unnamed.StoreOwnerLocal;
import unnamed.SwitchingComposeLambda;
import unnamed.Unit;
import unnamed.ViewFinder;
import unnamed.ViewFinderHolder;

/**
 * Static composables plus one shared constant, with no instance state.
 */
public abstract class AudioSettingsComposableKt {
    /**
     * Bounds of 0 and 100 as floats, exposed as a public constant.
     */
    public static final FloatInterval volumeRange = new FloatInterval(0.0F, 100.0F);

    /**
     * Both callbacks must be non-null, because getClass throws on null.
     */
    public static final void AudioSettingsComposable(Modifier2 modifier, Function0 onClose, Mapper onEvent,
            Composer composer, int changed) {
        onClose.getClass();
        onEvent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-377840734);
        // OR-ing in 6 pre-fills the modifier's slot bits, so the modifier is never compared.
        // onClose adds 32 or 16 and onEvent adds 256 or 128.
        int dirty = changed | 6 | (composerImpl.changedInstance(onClose) ? 32 : 16)
                | (composerImpl.changedInstance(onEvent) ? 256 : 128);
        Modifier2 restartModifier;
        // Mask 0x93 keeps bits 0 and 1 plus both callbacks' 'unchanged' bits; a value of 146 means
        // both callbacks match, so the composer may skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Lifecycled owner = StoreOwnerLocal.current(composerImpl);
            if (owner == null) {
                CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = ArrayUtils.extrasOf(owner);
            DependencyScope scope = ScopeLocals.currentScope(composerImpl);
            AudioPreferencesViewModel preferencesViewModel = (AudioPreferencesViewModel) BundleUtils.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(AudioPreferencesViewModel.class), owner.getViewModelStore(),
                    extras, null, scope, null);
            // Five states from the preferences model: the option list, two levels and two enabled
            // flags, read below as List, Number and Boolean.
            MutableState optionsState = androidx.lifecycle.compose.a.c(preferencesViewModel.options, composerImpl, 0);
            MutableState primaryLevelState = androidx.lifecycle.compose.a.c(preferencesViewModel.primaryLevel,
                    composerImpl, 0);
            MutableState primaryEnabledState = androidx.lifecycle.compose.a.c(preferencesViewModel.primaryEnabled,
                    composerImpl, 0);
            MutableState secondaryLevelState = androidx.lifecycle.compose.a.c(preferencesViewModel.secondaryLevel,
                    composerImpl, 0);
            MutableState secondaryEnabledState = androidx.lifecycle.compose.a.c(preferencesViewModel.secondaryEnabled,
                    composerImpl, 0);
            // A resource flag that becomes one of the inputs of the hide effect further down.
            boolean hideOnNextSong = ((Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.c))
                    .getBoolean(R.bool.hide_audio_settings_on_next_song);
            Lifecycled settingsOwner = StoreOwnerLocal.current(composerImpl);
            if (settingsOwner == null) {
                CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras settingsExtras = ArrayUtils.extrasOf(settingsOwner);
            DependencyScope settingsScope = ScopeLocals.currentScope(composerImpl);
            AudioSettingsViewModel audioSettingsViewModel = (AudioSettingsViewModel) BundleUtils.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(AudioSettingsViewModel.class),
                    settingsOwner.getViewModelStore(), settingsExtras, null, settingsScope, null);
            Object rememberedParameters = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeDefaults.empty;
            // This value is created only when the slot is empty, so every resolution of the input
            // audio model reuses the same parameter provider.
            if (rememberedParameters == empty) {
                rememberedParameters = new DefaultsProvider(17);
                composerImpl.updateRememberedValue(rememberedParameters);
            }
            Function0 parameters = (Function0) rememberedParameters;
            Lifecycled inputOwner = StoreOwnerLocal.current(composerImpl);
            if (inputOwner == null) {
                CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras inputExtras = ArrayUtils.extrasOf(inputOwner);
            DependencyScope inputScope = ScopeLocals.currentScope(composerImpl);
            // Unlike the other two models, this one is resolved with the parameter provider as its
            // last argument.
            InputAudioViewModel inputAudioViewModel = (InputAudioViewModel) BundleUtils.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(InputAudioViewModel.class), inputOwner.getViewModelStore(),
                    inputExtras, null, inputScope, parameters);
            MutableState uiState = androidx.lifecycle.compose.a.c(audioSettingsViewModel.uiState(), composerImpl, 0);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.localLifecycleOwner);
            Object rememberedCallback = composerImpl.rememberedValue();
            // Created once and passed through unchanged as AudioSettingsContent's extra callback.
            if (rememberedCallback == empty) {
                rememberedCallback = new SoloModuleInitializer(19);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            Mapper extraCallback = (Mapper) rememberedCallback;
            CompositionKey contextLocal = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composerImpl.consume(contextLocal);
            // A new contract object is created on every run of the body; it is both an argument of
            // the registration and one of its effect keys.
            PropertyDelegated contract = new PropertyDelegated(1);
            boolean invalidResult = composerImpl.changedInstance(audioSettingsViewModel);
            Object rememberedResult = composerImpl.rememberedValue();
            // The result handler wraps the settings model and is rebuilt only when that model
            // instance changes; currentOnResult carries it into the registration.
            if (invalidResult || rememberedResult == empty) {
                rememberedResult = new HistoryQueryTask(7, audioSettingsViewModel);
                composerImpl.updateRememberedValue(rememberedResult);
            }
            Mapper onLauncherResult = (Mapper) rememberedResult;
            l.l(contract, composerImpl);
            ReadableState currentOnResult = l.l(onLauncherResult, composerImpl);
            // rememberSaved gets no inputs; the key comes from the remembered factory and is used
            // by the registration effect.
            Object[] inputs = new Object[0];
            Object rememberedKey = composerImpl.rememberedValue();
            if (rememberedKey == empty) {
                rememberedKey = new DefaultsProvider(6);
                composerImpl.updateRememberedValue(rememberedKey);
            }
            String launcherKey = (String) ErrorReporter.rememberSaved(inputs, (Function0) rememberedKey, composerImpl);
            ResultRegistryOwner registryOwner = (ResultRegistryOwner) composerImpl.consume(ResultRegistryLocals.localOwner);
            if (registryOwner == null) {
                // This fallback runs when the composition provides no owner; it opens its own
                // replace group so that both paths keep separate slot layouts.
                composerImpl.startReplaceGroup(1213380307);
                Context candidate = (Context) composerImpl.consume(contextLocal);
                // Unwrap context wrappers until one provides the registry.
                while (true) {
                    // A ContextWrapper that implements ResultRegistryOwner ends the search with
                    // that owner, and any other wrapper is replaced by its base context. Example:
                    // if wrapper A wraps owning wrapper B, A is unwrapped and B is chosen.
                    if (candidate instanceof ContextWrapper) {
                        if (!(candidate instanceof ResultRegistryOwner)) {
                            candidate = ((ContextWrapper) candidate).getBaseContext();
                            continue;
                        }
                    } else {
                        // A Context that is not a wrapper ends the search with null, even if it
                        // implements the owner interface.
                        candidate = null;
                    }
                    registryOwner = (ResultRegistryOwner) candidate;
                    break;
                }
            } else {
                composerImpl.startReplaceGroup(1213379439);
            }
            composerImpl.endReplaceGroup(false);
            // If the owner is still null after the fallback, no registry is available; this is
            // reported and the composable returns.
            if (registryOwner == null) {
                CoroutineErrors.throwIllegalState(
                        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            ResultRegistry registry = registryOwner.getRegistry();
            Object rememberedHolder = composerImpl.rememberedValue();
            // The holder, and the handle that wraps it, are created only while their slots are
            // empty. The handle given to the setup effect is therefore the same object on later
            // recompositions.
            if (rememberedHolder == empty) {
                rememberedHolder = new LauncherHolder();
                composerImpl.updateRememberedValue(rememberedHolder);
            }
            LauncherHolder launcherHolder = (LauncherHolder) rememberedHolder;
            Object rememberedLauncher = composerImpl.rememberedValue();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new LauncherHandle(launcherHolder);
                composerImpl.updateRememberedValue(rememberedLauncher);
            }
            LauncherHandle launcher = (LauncherHandle) rememberedLauncher;
            // The registration lambda is rebuilt if the holder, registry, key, contract or result
            // state changes, while the effect itself is keyed on registry, key and contract.
            boolean invalidRegistration = composerImpl.changedInstance(launcherHolder)
                    | composerImpl.changedInstance(registry) | composerImpl.changed(launcherKey)
                    | composerImpl.changedInstance(contract) | composerImpl.changed(currentOnResult);
            Object rememberedRegistration = composerImpl.rememberedValue();
            if (invalidRegistration || rememberedRegistration == empty) {
                rememberedRegistration = new RegisterLauncherEffect(launcherHolder, registry, launcherKey, contract,
                        currentOnResult, 0);
                composerImpl.updateRememberedValue(rememberedRegistration);
            }
            ContentLambdas.disposableEffectThreeKeys(registry, launcherKey, contract, (Mapper) rememberedRegistration,
                    composerImpl);
            boolean invalidLifecycle = composerImpl.changedInstance(inputAudioViewModel)
                    | composerImpl.changedInstance(lifecycleOwner);
            Object rememberedLifecycle = composerImpl.rememberedValue();
            if (invalidLifecycle || rememberedLifecycle == empty) {
                rememberedLifecycle = new LogEntry(5, lifecycleOwner, inputAudioViewModel);
                composerImpl.updateRememberedValue(rememberedLifecycle);
            }
            // A disposable effect keyed on the lifecycle owner; its lambda is rebuilt when the
            // owner or the input model changes.
            ContentLambdas.disposableEffect(lifecycleOwner, (Mapper) rememberedLifecycle, composerImpl);
            // (dirty & 0x380) == 256 means onEvent was a new instance, which forces a new setup
            // lambda.
            boolean invalidSetup = composerImpl.changedInstance(audioSettingsViewModel)
                    | composerImpl.changedInstance(context) | composerImpl.changedInstance(inputAudioViewModel)
                    | composerImpl.changedInstance(launcher) | ((dirty & 0x380) == 256);
            Object rememberedSetup = composerImpl.rememberedValue();
            if (invalidSetup || rememberedSetup == empty) {
                rememberedSetup = new AudioSettingsComposableKt$AudioSettingsComposable$2$1(audioSettingsViewModel,
                        context, inputAudioViewModel, launcher, onEvent, null);
                composerImpl.updateRememberedValue(rememberedSetup);
            }
            Unit unit = Unit.INSTANCE;
            // Keyed on the constant Unit.INSTANCE, as is the hide effect below.
            ContentLambdas.launchedEffect(composerImpl, (Function2) rememberedSetup, unit);
            // onCloseBits == 32 means onClose was a new instance; both the hide effect and the
            // setting handler use this test.
            int onCloseBits = dirty & 0x70;
            boolean invalidHide = composerImpl.changedBoolean(hideOnNextSong)
                    | composerImpl.changedInstance(preferencesViewModel) | (onCloseBits == 32);
            Object rememberedHide = composerImpl.rememberedValue();
            if (invalidHide || rememberedHide == empty) {
                rememberedHide = new AudioSettingsComposableKt$AudioSettingsComposable$3$1(hideOnNextSong,
                        preferencesViewModel, onClose, null);
                composerImpl.updateRememberedValue(rememberedHide);
            }
            ContentLambdas.launchedEffect(composerImpl, (Function2) rememberedHide, unit);
            // Unboxing here means a null Boolean or Number in these states would throw.
            boolean primaryEnabled = (Boolean) primaryEnabledState.getValue();
            int primaryLevel = ((Number) primaryLevelState.getValue()).intValue();
            int secondaryLevel = ((Number) secondaryLevelState.getValue()).intValue();
            List options = (List) optionsState.getValue();
            UIStateImpl uiStateValue = (UIStateImpl) uiState.getValue();
            UIStateImpl.Data data;
            // Only a Data state with non-null data supplies the input audio; any other state, or
            // null data, falls back to empty lists, false and null.
            if (uiStateValue instanceof UIStateImpl.Data) {
                data = (UIStateImpl.Data) uiStateValue;
            } else {
                data = null;
            }
            InputAudioData inputAudioData;
            if (data == null || (inputAudioData = (InputAudioData) data.data) == null) {
                inputAudioData = new InputAudioData(EmptyList.INSTANCE, false, EmptyList.INSTANCE, null);
            }
            // The input model's state stream is passed down as is, not read here.
            StateStream inputState = inputAudioViewModel.state;
            boolean secondaryEnabled = (Boolean) secondaryEnabledState.getValue();
            boolean invalidSetting = composerImpl.changedInstance(audioSettingsViewModel) | (onCloseBits == 32)
                    | composerImpl.changedInstance(preferencesViewModel);
            Object rememberedSetting = composerImpl.rememberedValue();
            if (invalidSetting || rememberedSetting == empty) {
                // The setting handler captures the settings model, onClose and the preferences
                // model.
                rememberedSetting = new LogEntry(audioSettingsViewModel, onClose, preferencesViewModel);
                composerImpl.updateRememberedValue(rememberedSetting);
            }
            // Caller flag 6 fills the modifier slot's bits, so AudioSettingsContent does not
            // compare its modifier.
            AudioSettingsContent(primaryEnabled, primaryLevel, secondaryLevel, options, inputAudioData, inputState,
                    (Mapper) rememberedSetting, secondaryEnabled, extraCallback, composerImpl, 6);
            // After the body runs, the restart block receives ListItemModifier.DEFAULT; when the
            // body is skipped, it receives the modifier argument instead.
            restartModifier = ListItemModifier.DEFAULT;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SwitchingComposeLambda(restartModifier, onClose, onEvent, changed, 3);
        }
    }

    /**
     * There are ten flag slots, one for the fixed DEFAULT modifier and one for each of the nine
     * parameters. Each slot spans three bits, shifted by three per slot, from 4 or 2 up to
     * 536870912 or 268435456.
     */
    public static final void AudioSettingsContent(boolean primaryEnabled, int primaryLevel, int secondaryLevel,
            List options, InputAudioData inputAudioData, StateStream inputState, Mapper onSettingChanged,
            boolean secondaryEnabled, Mapper extraCallback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1894580856);
        ListItemModifier modifier = ListItemModifier.DEFAULT;
        int dirty;
        // A slot is compared only when the caller left its bits at zero. With caller flag 6 the
        // modifier slot is already filled, so changed(modifier) is not called.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(primaryEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInt(primaryLevel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInt(secondaryLevel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(options) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(inputAudioData) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(inputState) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSettingChanged) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedBoolean(secondaryEnabled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(extraCallback) ? 536870912 : 268435456;
        }
        // Mask 0x12492493 picks bits 0 and 1 plus each slot's 'unchanged' bit. Equality with
        // 306783378 (0x12492492) means every slot matched.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composerImpl.startDefaults();
            // When changed has bit 0 set and the defaults are still valid, the defaults group is
            // skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // Each masked test is true for its slot's 'changed' value, for example 67108864 for
            // secondaryEnabled or 32 for primaryEnabled. options, inputAudioData and inputState
            // are also compared by instance again.
            boolean invalid = ((0xe000000 & dirty) == 67108864) | composerImpl.changedInstance(options)
                    | ((0x1c00000 & dirty) == 8388608) | ((dirty & 0x380) == 256) | ((dirty & 0x70) == 32)
                    | ((dirty & 0x1c00) == 2048) | composerImpl.changedInstance(inputAudioData)
                    | composerImpl.changedInstance(inputState) | ((0x70000000 & dirty) == 536870912);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposeDefaults.empty) {
                // All nine values are captured in the content lambda, in an order that differs
                // from the parameter list.
                PolicyActionHolder content = new PolicyActionHolder(secondaryEnabled, options, extraCallback,
                        onSettingChanged, primaryLevel, primaryEnabled, secondaryLevel, inputAudioData, inputState);
                composerImpl.updateRememberedValue(content);
                remembered = content;
            }
            // dirty & 0xe forwards the modifier slot's bits to scrollingList along with the
            // modifier.
            ViewFinder.scrollingList(dirty & 0xe, composerImpl, (Mapper) remembered, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps all nine values and the original changed bits, but not the
            // modifier, which is always DEFAULT.
            restartScope.updateBlock = new ViewFinderHolder(primaryEnabled, primaryLevel, secondaryLevel, options,
                    inputAudioData, inputState, onSettingChanged, secondaryEnabled, extraCallback, changed);
        }
    }
}
