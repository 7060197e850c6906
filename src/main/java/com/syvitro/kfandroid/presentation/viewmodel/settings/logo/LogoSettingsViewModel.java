/*
 * Sets up the logo settings screen from the stored logo key and then follows the session. The key
 * is turned into a LogoPreferenceEnum, falling back to DEFAULT, and placed in the initial
 * LogoSettingsState. That state is held in a ViewStateContainer tied to the saved-state handle and
 * the view model scope. observeSession is then launched in viewModelScope and reads this view
 * model.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.logo;

import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum;
import com.syvitro.kfandroid.presentation.model.ContentState;

import com.syvitro.kfandroid.presentation.utils.ViewStateContainer;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AppSettings;
import unnamed.EventEmitter;
import unnamed.LogoPreferenceCompanion;
import unnamed.StateHolderOwner;

public final class LogoSettingsViewModel extends ViewModel implements StateHolderOwner {
    /**
     * Holds the screen state; it starts with Base content, the parsed logo preference and a true
     * flag.
     */
    public final ViewStateContainer<LogoSettingsState, Object> stateHolder;
    public final StateFlow sessionFlow;

    public LogoSettingsViewModel(SavedStateHandle state, SessionManager sessionManager, AppSettings settings, ProfileManager profileManager, EventEmitter navigator) {
        LogoPreferenceEnum logoPreferenceEnumFromKey;
        LogoPreferenceEnum logoPreferenceEnum = LogoPreferenceEnum.DEFAULT;
        String logo = settings.getPropertyLogo();
        // A missing key and a key that the parser does not recognise both fall back to DEFAULT.
        try {
            // Example: a null stored key gives DEFAULT without calling the parser.
            logoPreferenceEnumFromKey = logo == null ? logoPreferenceEnum : LogoPreferenceCompanion.parseLogoPreference(logo);
        } catch (IllegalArgumentException unknownKey) {
            logoPreferenceEnumFromKey = logoPreferenceEnum;
        }
        this.stateHolder = new ViewStateContainer<>(new LogoSettingsState(ContentState.Base.INSTANCE, logoPreferenceEnumFromKey, true), state, ViewModelKt.getViewModelScope(this));
        // Both fields are assigned before the launch below because observeSession receives this
        // view model and may start running before the constructor returns.
        this.sessionFlow = sessionManager.getSessionFlow();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> LogoSettingsViewModelObserveSessionKt.observeSession(this, (Continuation) continuation));
    }

    @Override
    public final ViewStateContainer<LogoSettingsState, Object> getStateHolder() {
        return this.stateHolder;
    }
}
