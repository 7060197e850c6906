package com.syvitro.kfandroid.presentation.viewmodel.settings.logo;

import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum;
import com.syvitro.kfandroid.presentation.model.ContentState;

import unnamed.AppSettings;
import unnamed.EventEmitter;
import unnamed.LogoPreferenceEnumCompanion;
import unnamed.RootScope;
import unnamed.StateHolderOwner;
import unnamed.c83;
import unnamed.dx4;
import unnamed.ji4;
import unnamed.le6;
import unnamed.oe6;

/**
 * View model for the logo settings screen, holding its state in a root scope.
 */
public final class LogoSettingsViewModel extends le6 implements StateHolderOwner {
    public final RootScope stateHolder;
    public final ji4 sessionFlow;

    public LogoSettingsViewModel(dx4 state, SessionManager sessionManager, AppSettings settings, ProfileManager profileManager, EventEmitter navigator) {
        LogoPreferenceEnum logoPreferenceEnumFromKey;
        LogoPreferenceEnum logoPreferenceEnum = LogoPreferenceEnum.DEFAULT;
        String logo = settings.logoPref.getValue(AppSettings.delegatedProperties[18]);
        // A missing key and a key that fromKey does not recognise both fall back to DEFAULT.
        if (logo == null || (logoPreferenceEnumFromKey = LogoPreferenceEnumCompanion.fromKey(logo)) == null) {
            logoPreferenceEnumFromKey = logoPreferenceEnum;
        }
        // Initial state uses the base content state and the stored logo; the session coroutine
        // below updates it afterwards.
        this.stateHolder = new RootScope(new LogoSettingsViewModel$LogoSettingsState(ContentState.Base.INSTANCE, logoPreferenceEnumFromKey, true), state, oe6.a(this));
        this.sessionFlow = sessionManager.sessionState;
        c83.G(oe6.a(this), null, null, new LogoSettingsViewModel$1(this, null), 3);
    }

    @Override
    public final RootScope getStateHolder() {
        return this.stateHolder;
    }
}
