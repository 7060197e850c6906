package com.syvitro.kfandroid.presentation.viewmodel.settings.audio;

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider;
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager;

import unnamed.AppSettings;
import unnamed.AudioSettingAction;
import unnamed.InputSetupEffect;
import unnamed.InputToggledAction;
import unnamed.OpenSettingsAction;
import unnamed.OpenSettingsEffect;
import unnamed.RequestInputSetupAction;
import unnamed.StateProviderViewModel;
import unnamed.ThrowHelper3;
import unnamed.ValueSelectedAction;
import unnamed.ValueSelectedEffect;
import unnamed.c83;
import unnamed.dx4;
import unnamed.it0;
import unnamed.oe6;

/**
 * View model for the audio settings screen; turns user actions into side effects or input changes.
 */
public final class AudioSettingViewModel extends StateProviderViewModel {
    public final InputControlManager inputControlManager;
    public final AppSettings settings;

    public AudioSettingViewModel(dx4 state, InputControlManager inputControlManager, AppSettings settings) {
        super(state);
        this.inputControlManager = inputControlManager;
        this.settings = settings;
        inputControlManager.getAudioLevelsChannel();
        // Starts the background work on the it0.g dispatcher, scoped to this view model so it
        // stops when the view model is cleared.
        c83.G(oe6.a(this), it0.g, null, new AudioSettingViewModel$1(this, null), 2);
    }

    /**
     * Every action type must be handled; an unknown subtype reaches the no-branch-matched throw.
     */
    public final void onAction(AudioSettingAction action) {
        boolean z = action instanceof ValueSelectedAction;
        ViewUIStateProvider eventChannel = this.provider;
        if (z) {
            eventChannel.sendSideEffect(new ValueSelectedEffect(((ValueSelectedAction) action).value));
            return;
        }
        boolean z2 = action instanceof InputToggledAction;
        InputSetupEffect inputSetupEffect = InputSetupEffect.INSTANCE;
        if (z2) {
            InputToggledAction toggledAction = (InputToggledAction) action;
            boolean z3 = toggledAction.enabled;
            // Only an enable request that is also dismissed asks for input setup; any other
            // toggle, including every disable, goes straight to the manager.
            if (!z3 || !toggledAction.dismiss) {
                this.inputControlManager.setInputEnabled(z3);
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
            ThrowHelper3.throwNoWhenBranchMatched();
        }
    }
}
