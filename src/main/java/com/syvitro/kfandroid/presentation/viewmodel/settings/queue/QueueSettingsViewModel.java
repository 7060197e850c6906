/*
 * Handles the queue settings screen. The constructor seeds state flows from AppSettings and
 * launches two coroutines in viewModelScope: an initial-state collector on IO and a settings
 * loader on the default context. onAction maps each screen action to a consent dialog, a side
 * effect, a parental-control request or a start-in-pause flip. requestParentalControl either sends
 * the user to the parental-control destination when the session needs a refresh, or launches the
 * change in a scope outside the view model.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.queue;

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.setting.SongTapAction;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppSettings;
import unnamed.ClearQueueAction;
import unnamed.Consent;
import unnamed.EventEmitter;
import unnamed.ParentalControlDestination;
import unnamed.ParentalControlOffEffect;
import unnamed.ParentalControlSettingsOrigin;
import unnamed.ParentalControlToggleAction;
import unnamed.QueueSettingsAction;
import unnamed.ShowDialog;
import unnamed.StartInPauseToggleAction;
import unnamed.UiStateProviderOwner;

public final class QueueSettingsViewModel extends ViewModel implements UiStateProviderOwner {
    /**
     * Mutable flag read by onAction. When true, enabling parental control first shows a consent
     * dialog.
     */
    public boolean parentalControlEnabled;
    public final AppSettings settings;
    public final ProfileManager profile;
    public final SessionManager sessionManager;
    public final QueueManager queueManager;
    public final EventEmitter navigator;
    public final ViewUIStateProvider eventChannel;
    public final StateFlow uiState;
    public final MutableStateFlow<Boolean> startInPause;
    public final MutableStateFlow<SongTapAction> songTapAction;
    /**
     * Starts as null, with no dialog pending.
     */
    public final MutableStateFlow<Boolean> pendingDialog;

    public QueueSettingsViewModel(SavedStateHandle state, AppSettings settings, ProfileManager profile, SessionManager sessionManager, QueueManager queueManager, EventEmitter navigator) {
        this.settings = settings;
        this.profile = profile;
        this.sessionManager = sessionManager;
        this.queueManager = queueManager;
        this.navigator = navigator;
        // Provider bound to the saved-state handle and viewModelScope; uiState is its exposed
        // state.
        this.eventChannel = new ViewUIStateProvider(state, ViewModelKt.getViewModelScope(this));
        this.uiState = this.eventChannel.uiState;
        // Read once at construction; later toggles write the preference directly.
        this.startInPause = StateFlowKt.MutableStateFlow(settings.isStartKaraokeOnPause());
        // The stored name is read; an absent or unknown key leaves the preference default in place.
        this.songTapAction = StateFlowKt.MutableStateFlow(settings.getSongTapAction().get());
        this.pendingDialog = StateFlowKt.MutableStateFlow(null);
        // This coroutine runs on the IO dispatcher, while the settings load uses the default one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new InitialStateCollector(this).run((Continuation) continuation));
        // The two launched coroutines use different dispatchers, so neither is guaranteed to
        // finish before the other.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new LoadSettingsCoroutine(this).run((Continuation) continuation));
    }

    @Override
    public final ViewUIStateProvider getStateProvider() {
        return this.eventChannel;
    }

    /**
     * Each handled type returns, and any other action type reaches the throw at the end.
     */
    public final void onAction(QueueSettingsAction action) {
        boolean isClearQueue = action instanceof ClearQueueAction;
        ViewUIStateProvider eventChannel = this.eventChannel;
        if (isClearQueue) {
            // Clearing is not done here. The consent dialog carries AskToClearQueueAction as its
            // confirm callback, so the queue is only cleared if the user confirms.
            eventChannel.sendSideEffect(new ShowDialog(new Consent(R.string.kfm_clear_queue, R.string.kfm_clear_queue_alert_message, new AskToClearQueueAction(this))));
            return;
        }
        if (action instanceof ParentalControlToggleAction) {
            // Traced cases: enabling with the flag true shows consent, and confirming calls
            // requestParentalControl(true). Enabling with the flag false requests directly.
            // Disabling only sends ParentalControlOffEffect and never calls requestParentalControl
            // with false.
            if (((ParentalControlToggleAction) action).enabled) {
                if (this.parentalControlEnabled) {
                    eventChannel.sendSideEffect(new ShowDialog(new Consent(R.string.kfm_alert_enable_parental_control_with_explicit_in_queue_title, R.string.kfm_alert_enable_parental_control_with_explicit_in_queue_message, () -> {
                        requestParentalControl(true);
                        return Unit.INSTANCE;
                    })));
                    return;
                } else {
                    requestParentalControl(true);
                    return;
                }
            }
            eventChannel.sendSideEffect(ParentalControlOffEffect.INSTANCE);
            return;
        }
        if (action instanceof StartInPauseToggleAction) {
            AppSettings settings = this.settings;
            // The stored value is flipped synchronously before the coroutine starts. For example,
            // stored false becomes true, and the coroutine then runs against the new value.
            settings.getStartKaraokeOnPause().set(!settings.isStartKaraokeOnPause());
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (scope, continuation) -> new ToggleStartInPauseCoroutine(this).run((Continuation) continuation));
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A session that needs refreshing only navigates, with the settings origin, and changes
     * nothing. Otherwise the enabled value is passed unchanged to SetParentalControlCoroutine.
     */
    public final void requestParentalControl(boolean enabled) {
        if (this.sessionManager.getNeedsSessionRefresh()) {
            this.navigator.emit(new ParentalControlDestination(ParentalControlSettingsOrigin.instance));
        } else if (!this.sessionManager.getNeedsSessionRefresh()) {
            // Runs in a scope built from the IO dispatcher rather than this view model's scope, so
            // the change is not cancelled when the view model is cleared.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (scope, continuation) -> new SetParentalControlCoroutine(this, enabled).run((Continuation) continuation));
        }
    }
}
