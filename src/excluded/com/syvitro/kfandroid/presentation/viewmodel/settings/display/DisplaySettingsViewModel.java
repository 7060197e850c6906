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
import com.syvitro.kfandroid.engine.KaraokeEngine;

import kotlinx.coroutines.flow.s;

import unnamed.AppSettings;
import unnamed.BaseViewModel;
import unnamed.CustomLogoDestination;
import unnamed.EnumPreference;
import unnamed.EventEmitter;
import unnamed.LogoPreferenceEnumCompanion;
import unnamed.RemoteSettings;
import unnamed.SubscriptionOfferArgs;
import unnamed.SubscriptionOfferDestination;
import unnamed.UiStateProviderOwner;
import unnamed.c83;
import unnamed.ji4;
import unnamed.oe6;
import unnamed.sj5;

/**
 * View model for the display settings screen; each setting is held in its own state flow.
 */
public final class DisplaySettingsViewModel extends BaseViewModel implements UiStateProviderOwner {
    public final AppSettings settings;
    public final RemoteSettings sourceProvider;
    public final SessionManager session;
    public final ProfileManager profileHolder;
    public final ViewUIStateProvider eventChannel;
    public final ji4 events;
    public final s catalogState;
    public final s engineState;
    public final s offlineState;
    public final s extendedCatalogEnabled;
    public final s appearance;
    public final s logoPreference;
    public final SessionManager sessionManager;
    public final ProfileManager profileManager;
    public final EventEmitter navigator;

    public DisplaySettingsViewModel(AppSettings appSettings, RemoteSettings remoteSettings, UiModeManager uiModeManager, SessionManager sessionManager, ProfileManager profileManager, EventEmitter eventEmitter) {
        this.settings = appSettings;
        this.sourceProvider = remoteSettings;
        this.session = sessionManager;
        this.profileHolder = profileManager;
        this.eventChannel = new ViewUIStateProvider(null, oe6.a(this));
        this.events = this.eventChannel.uiState;
        this.catalogState = sj5.a(remoteSettings.getCatalogState());
        this.engineState = sj5.a(((KaraokeEngine) remoteSettings).engineConfig.getEngineState());
        this.offlineState = sj5.a(remoteSettings.getOfflineState());
        // Starts as null until the load coroutine below supplies a value.
        this.extendedCatalogEnabled = sj5.a(null);
        EnumPreference appearancePref = appSettings.appearancePref;
        Enum appearanceValue = appearancePref.defaultValue;
        // Reads the raw stored name; an absent key leaves the preference default in place.
        String stored = ((SharedPreferences) appearancePref.preferences).getString((String) appearancePref.key, null);
        if (stored != null) {
            try {
                appearanceValue = Enum.valueOf(appearancePref.enumClass, stored);
            } catch (IllegalArgumentException ignored) {
                // an unknown stored value falls back to the default
            }
        }
        this.appearance = sj5.a((AppearanceEnum) appearanceValue);
        String logo = appSettings.logoPref.getValue(AppSettings.delegatedProperties[18]);
        // With no stored logo, the "DEFAULT" key is used for the lookup.
        String logoKey = logo == null ? "DEFAULT" : logo;
        this.logoPreference = sj5.a(LogoPreferenceEnumCompanion.fromKey(logoKey));
        // Launched after the flows above exist, because the load writes into them.
        c83.G(oe6.a(this), null, null, new DisplaySettingsViewModel$loadSettings$1(null, this), 3);
        this.sessionManager = sessionManager;
        this.profileManager = profileManager;
        this.navigator = eventEmitter;
    }

    @Override
    public final ViewUIStateProvider getStateProvider() {
        return this.eventChannel;
    }

    /**
     * Only PRO subscribers or higher may change the logo; others are sent to the subscription
     * offer instead.
     */
    public final void setLogoPreference(LogoPreferenceEnum logoPreferenceEnum) {
        ji4 sessionState = this.sessionManager.sessionState;
        KFSession currentSession = (KFSession) sessionState.a.getValue();
        // A missing session counts as NONE; business outranks pro, which outranks premium.
        int compareTo = (currentSession == null ? SubscriptionLevel.NONE
                : currentSession.isBusiness ? SubscriptionLevel.BUSINESS
                : currentSession.isPro ? SubscriptionLevel.PRO : currentSession.isPremium() ? SubscriptionLevel.PREMIUM : SubscriptionLevel.NONE)
                .compareTo(SubscriptionLevel.PRO);
        EventEmitter navigator = this.navigator;
        if (compareTo < 0) {
            sessionState.a.getValue();
            navigator.emit(new SubscriptionOfferDestination(new SubscriptionOfferArgs()));
            return;
        }
        // CUSTOM is not applied here; it opens the custom logo screen, leaving the current value
        // unchanged.
        if (logoPreferenceEnum == LogoPreferenceEnum.CUSTOM) {
            navigator.emit(new CustomLogoDestination());
            return;
        }
        final s sVar = this.logoPreference;
        // The previous value is kept and handed to the save coroutine along with the new one.
        final LogoPreferenceEnum logoPreferenceEnum2 = (LogoPreferenceEnum) sVar.getValue();
        // The new choice is shown before the save completes.
        sVar.l(null, logoPreferenceEnum);
        c83.G(oe6.a(this), null, null, new TVDisplaySettingsViewModel$saveLogoPreference$1(logoPreferenceEnum, this, logoPreferenceEnum2, null), 3);
    }
}
