package com.syvitro.kfandroid.presentation.viewmodel.settings.queue;

import android.content.SharedPreferences;

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.setting.SongTapAction;

import kotlinx.coroutines.flow.s;

import unnamed.AppSettings;
import unnamed.BaseViewModel;
import unnamed.ClearQueueAction;
import unnamed.Consent;
import unnamed.EnumPreference;
import unnamed.EventEmitter;
import unnamed.ParentalControlDestination;
import unnamed.ParentalControlOffEffect;
import unnamed.ParentalControlSettingsOrigin;
import unnamed.ParentalControlToggleAction;
import unnamed.QueueSettingsAction;
import unnamed.ShowDialog;
import unnamed.StartInPauseToggleAction;
import unnamed.SwitchingInvoker;
import unnamed.ThrowHelper3;
import unnamed.UiStateProviderOwner;
import unnamed.c83;
import unnamed.dx4;
import unnamed.it0;
import unnamed.ji4;
import unnamed.oe6;
import unnamed.sj5;
import unnamed.z01;

/**
 * View model for the queue settings screen: clearing the queue, parental control and starting
 * karaoke paused.
 */
public final class QueueSettingsViewModel extends BaseViewModel implements UiStateProviderOwner {
    /**
     * Set from outside the constructor; when true, enabling parental control first asks for
     * confirmation.
     */
    public boolean parentalControlEnabled;
    public final AppSettings settings;
    public final ProfileManager profile;
    public final SessionManager sessionManager;
    public final QueueManager queueManager;
    public final EventEmitter navigator;
    public final ViewUIStateProvider eventChannel;
    public final ji4 sessionFlow;
    public final s startInPause;
    public final s songTapAction;
    public final s pendingDialog;

    public QueueSettingsViewModel(dx4 state, AppSettings settings, ProfileManager profile, SessionManager sessionManager, QueueManager queueManager, EventEmitter navigator) {
        this.settings = settings;
        this.profile = profile;
        this.sessionManager = sessionManager;
        this.queueManager = queueManager;
        this.navigator = navigator;
        this.eventChannel = new ViewUIStateProvider(state, oe6.a(this));
        this.sessionFlow = this.eventChannel.uiState;
        this.startInPause = sj5.a(settings.isStartKaraokeOnPause());
        EnumPreference songTapActionPref = settings.songTapActionPref;
        Enum songTapActionValue = songTapActionPref.defaultValue;
        // Reads the raw stored name; an absent key leaves the preference default in place.
        String stored = ((SharedPreferences) songTapActionPref.preferences).getString((String) songTapActionPref.key, null);
        if (stored != null) {
            try {
                songTapActionValue = Enum.valueOf(songTapActionPref.enumClass, stored);
            } catch (IllegalArgumentException ignored) {
                // an unknown stored value falls back to the default
            }
        }
        this.songTapAction = sj5.a((SongTapAction) songTapActionValue);
        this.pendingDialog = sj5.a(null);
        // This coroutine runs on the it0.g dispatcher, while the settings load uses the default
        // one.
        c83.G(oe6.a(this), it0.g, null, new QueueSettingsViewModel$1(this, null), 2);
        c83.G(oe6.a(this), null, null, new QueueSettingsViewModel$loadSettings$1(this, null), 3);
    }

    @Override
    public final ViewUIStateProvider getStateProvider() {
        return this.eventChannel;
    }

    /**
     * Every action type must be handled; an unknown subtype reaches the no-branch-matched throw.
     */
    public final void onAction(QueueSettingsAction action) {
        boolean z = action instanceof ClearQueueAction;
        ViewUIStateProvider eventChannel = this.eventChannel;
        if (z) {
            // Clearing never happens directly; it runs only if the user accepts the consent
            // dialog.
            eventChannel.sendSideEffect(new ShowDialog(new Consent(R.string.kfm_clear_queue, R.string.kfm_clear_queue_alert_message, new QueueSettingsViewModel$askToClearQueue$1(0, this, QueueSettingsViewModel.class, "clearQueue", "clearQueue()V", 0))));
            return;
        }
        if (action instanceof ParentalControlToggleAction) {
            if (((ParentalControlToggleAction) action).enabled) {
                // When this flag is set, enabling goes through a confirmation dialog; otherwise
                // the request is sent at once.
                if (this.parentalControlEnabled) {
                    eventChannel.sendSideEffect(new ShowDialog(new Consent(R.string.kfm_alert_enable_parental_control_with_explicit_in_queue_title, R.string.kfm_alert_enable_parental_control_with_explicit_in_queue_message, new SwitchingInvoker(0, this))));
                    return;
                } else {
                    requestParentalControl(true);
                    return;
                }
            }
            // Turning parental control off is left to the view through a side effect and changes
            // nothing here.
            eventChannel.sendSideEffect(ParentalControlOffEffect.INSTANCE);
            return;
        }
        if (action instanceof StartInPauseToggleAction) {
            AppSettings settings = this.settings;
            // The new value is the inverse of the stored one, so each action flips the stored
            // setting.
            boolean z2 = !settings.isStartKaraokeOnPause();
            settings.startInPausePref.setValue(AppSettings.delegatedProperties[21], z2);
            // The coroutine runs after the preference is written, so it sees the new value.
            c83.G(oe6.a(this), null, null, new QueueSettingsViewModel$toggleStartInPause$1(this, null), 3);
            return;
        }
        ThrowHelper3.throwNoWhenBranchMatched();
    }

    /**
     * A session that needs refreshing sends the user to the parental control screen instead of
     * changing the setting.
     */
    public final void requestParentalControl(boolean enabled) {
        if (this.sessionManager.needsSessionRefresh()) {
            this.navigator.emit(new ParentalControlDestination(ParentalControlSettingsOrigin.INSTANCE));
        } else if (!this.sessionManager.needsSessionRefresh()) {
            // Runs in a scope built from it0.g rather than this view model's scope, so the change
            // is not cancelled when the view model is cleared.
            c83.G(z01.f(it0.g), null, null, new QueueSettingsViewModel$setNewParentalControl$1(this, enabled, null), 3);
        }
    }
}
