/*
 * Builds one state flow per display setting from stored app settings when it is constructed, and
 * reacts to logo choices. Appearance is read straight from the preference's SharedPreferences and
 * falls back to its default. The logo preference is parsed from the stored key, or from the
 * default key when none is stored. setLogoPreference first works out the session's subscription
 * level and stops with a pro-only event below PRO. A custom choice is sent to its own destination.
 * Any other choice updates the flow at once and then launches a save coroutine that receives both
 * the new and the previous value.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.display;

import android.app.UiModeManager;
import android.content.SharedPreferences;

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.preference.AppearanceEnum;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel;
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum;
import com.syvitro.kfandroid.engine.EngineManager;
import com.syvitro.kfandroid.settings.ui.SettingsRoute;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppSettings;
import unnamed.CustomLogoDestination;
import unnamed.EnumPreference;
import unnamed.EventEmitter;
import unnamed.LogoPreferenceCompanion;
import unnamed.ProOnlyEvent;
import unnamed.UiStateProviderOwner;

/**
 * View model for the display settings screen; each setting is held in its own state flow. The
 * catalog, engine and offline states of the other rows (their source, RemoteSettings, and the rows'
 * loader, DisplaySettingsLoadSettings, wait) are left out: the page shows the logo choice and the
 * extended catalog switch.
 */
public final class DisplaySettingsViewModel extends ViewModel implements UiStateProviderOwner {
    public final AppSettings settings;
    public final EngineManager engineManager;
    public final SessionManager session;
    public final ProfileManager profileHolder;
    /**
     * Side-effect and UI-state provider bound to viewModelScope; events exposes its mutable UI
     * state.
     */
    public final ViewUIStateProvider eventChannel;
    public final MutableStateFlow events;
    public final MutableStateFlow extendedCatalogEnabled;
    public final MutableStateFlow appearance;
    public final MutableStateFlow logoPreference;
    /**
     * Holds the same SessionManager instance as session; setLogoPreference reads this field.
     */
    public final SessionManager sessionManager;
    /**
     * Holds the same ProfileManager instance as profileHolder.
     */
    public final ProfileManager profileManager;
    public final EventEmitter navigator;

    public DisplaySettingsViewModel(AppSettings appSettings, EngineManager engineManager, UiModeManager uiModeManager, SessionManager sessionManager, ProfileManager profileManager, EventEmitter eventEmitter) {
        this.settings = appSettings;
        this.engineManager = engineManager;
        this.session = sessionManager;
        this.profileHolder = profileManager;
        this.eventChannel = new ViewUIStateProvider(null, ViewModelKt.getViewModelScope(this));
        this.events = this.eventChannel.mutableUiState;
        // Starts as null: the profile's value shows until the switch is used.
        this.extendedCatalogEnabled = StateFlowKt.MutableStateFlow(null);
        EnumPreference appearancePref = appSettings.getAppAppearance();
        Enum appearanceValue = appearancePref.getDefaultValue();
        // The key is read with a null default, so an absent entry is told apart from a stored one
        // and keeps the enum's default value.
        String stored = ((SharedPreferences) appearancePref.preferences).getString((String) appearancePref.key, null);
        if (stored != null) {
            try {
                // Enum.valueOf needs an exact, case-sensitive match with a constant name. Any
                // other stored string throws and leaves the default.
                appearanceValue = Enum.valueOf(appearanceValue.getDeclaringClass(), stored);
            } catch (IllegalArgumentException ignored) {
                // an unknown stored value falls back to the default
            }
        }
        this.appearance = StateFlowKt.MutableStateFlow((AppearanceEnum) appearanceValue);
        String logo = appSettings.getPropertyLogo();
        // With no stored logo, the default key is used for the lookup.
        String logoKey = logo == null ? LogoPreferenceEnum.DEFAULT.getValue() : logo;
        this.logoPreference = StateFlowKt.MutableStateFlow(LogoPreferenceCompanion.parseLogoPreference(logoKey));
        this.sessionManager = sessionManager;
        this.profileManager = profileManager;
        this.navigator = eventEmitter;
    }

    @Override
    public final ViewUIStateProvider getStateProvider() {
        return this.eventChannel;
    }

    public final void setLogoPreference(LogoPreferenceEnum logoPreferenceEnum) {
        KFSession currentSession = this.sessionManager.getSession();
        // The checks run in order: verified, then subscriber, then premium. A verified session
        // counts as BUSINESS even if it is also a subscriber, and a null session counts as NONE.
        int compareTo = (currentSession == null ? SubscriptionLevel.NONE
                : currentSession.isVerified() ? SubscriptionLevel.BUSINESS
                : currentSession.isSubscriber() ? SubscriptionLevel.PRO : currentSession.isPremium() ? SubscriptionLevel.PREMIUM : SubscriptionLevel.NONE)
                .compareTo(SubscriptionLevel.PRO);
        EventEmitter navigator = this.navigator;
        // Enum compareTo follows declaration order, so any level declared before PRO gets the
        // pro-only event with the Display route, and the flow is not changed.
        if (compareTo < 0) {
            navigator.emit(new ProOnlyEvent(SettingsRoute.Display.INSTANCE));
            return;
        }
        // A custom choice only navigates. The logo flow keeps its current value and nothing is
        // saved.
        if (logoPreferenceEnum == LogoPreferenceEnum.CUSTOM) {
            navigator.emit(new CustomLogoDestination());
            return;
        }
        final MutableStateFlow logoPreferenceFlow = this.logoPreference;
        // The old value is captured before setValue overwrites it, so the save coroutine can
        // receive both values while the screen already shows the new one.
        final LogoPreferenceEnum previousLogoPreference = (LogoPreferenceEnum) logoPreferenceFlow.getValue();
        logoPreferenceFlow.setValue(logoPreferenceEnum);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new TVDisplaySettingsSaveLogoPreference(logoPreferenceEnum, this, previousLogoPreference).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation));
    }
}
