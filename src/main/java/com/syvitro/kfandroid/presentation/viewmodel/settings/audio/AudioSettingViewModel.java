/*
 * Keeps the audio input state for the settings screen and turns the screen's actions into side
 * effects or calls on the input control manager. The constructor starts an observer coroutine on
 * the IO dispatcher, and that coroutine is what fills audioState. onAction runs on the caller's
 * thread and picks one branch per action type. Value choices, open-settings requests and setup
 * requests all become one-shot side effects on the shared provider. Input toggles either switch
 * input directly or ask for setup first.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.audio;

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider;
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppSettings;
import unnamed.AudioSettingsState;
import unnamed.AudioSettingAction;
import unnamed.InputSetupEffect;
import unnamed.InputToggledAction;
import unnamed.OpenSettingsAction;
import unnamed.OpenSettingsEffect;
import unnamed.RequestInputSetupAction;
import unnamed.StateProviderViewModel;
import unnamed.ValueSelectedAction;
import unnamed.ValueSelectedEffect;

public final class AudioSettingViewModel extends StateProviderViewModel {
    public final InputControlManager inputControlManager;
    public final AppSettings settings;
    /**
     * The input state the screen shows; null until the input flows have all emitted.
     */
    public final MutableStateFlow<AudioSettingsState> audioState = StateFlowKt.MutableStateFlow(null);

    public AudioSettingViewModel(SavedStateHandle state, InputControlManager inputControlManager, AppSettings settings) {
        super(state);
        this.inputControlManager = inputControlManager;
        this.settings = settings;
        inputControlManager.getAudioLevelsChannel();
        // The observer runs in viewModelScope, so it is cancelled when the view model is cleared.
        // It runs on the IO dispatcher rather than the main one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new AudioSettingInputObserver(this).invoke((CoroutineScope) scope, (Continuation) continuation));
    }

    /**
     * Each known action type returns after its one effect, so at most one side effect or manager
     * call happens per action.
     */
    public final void onAction(AudioSettingAction action) {
        boolean isValueSelected = action instanceof ValueSelectedAction;
        ViewUIStateProvider eventChannel = this.provider;
        if (isValueSelected) {
            eventChannel.sendSideEffect(new ValueSelectedEffect(((ValueSelectedAction) action).value));
            return;
        }
        boolean isInputToggled = action instanceof InputToggledAction;
        InputSetupEffect inputSetupEffect = InputSetupEffect.INSTANCE;
        if (isInputToggled) {
            InputToggledAction toggledAction = (InputToggledAction) action;
            boolean enabled = toggledAction.enabled;
            // Traced cases: enabled=false switches input off whatever dismiss holds. enabled=true
            // with dismiss=false switches it on. Only enabled=true with dismiss=true sends
            // InputSetupEffect and leaves the input unchanged.
            if (!enabled || !toggledAction.dismiss) {
                this.inputControlManager.setInputEnabled(enabled);
                return;
            } else {
                eventChannel.sendSideEffect(inputSetupEffect);
                return;
            }
        }
        if (action instanceof OpenSettingsAction) {
            eventChannel.sendSideEffect(OpenSettingsEffect.INSTANCE);
        } else if (action instanceof RequestInputSetupAction) {
            eventChannel.sendSideEffect(inputSetupEffect);
        } else {
            // Any AudioSettingAction subtype not handled above throws here instead of being
            // ignored.
            throw new NoWhenBranchMatchedException();
        }
    }
}
