/*
 * Holds the remote settings screen state. The constructor reads the remote flags from AppSettings
 * into an initial RemoteState and wraps it in a LifecycleState tied to the view model scope. It
 * then starts six coroutines in that scope, and only the first of them receives the network
 * monitor. enablePermanentUrl swaps the shared state in place and then launches follow-up work
 * with the new flag. onRetry launches its work on a separate background scope. getState exposes
 * the one holder, so every read and write goes through the same state flow.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.remote;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.presentation.model.ContentState;

import kotlinx.coroutines.flow.s;

import unnamed.AppSettings;
import unnamed.BackgroundDispatcher;
import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.DefaultDispatchers;
import unnamed.DispatcherBase;
import unnamed.EventEmitter;
import unnamed.LifecycleState;
import unnamed.PropertyReference;
import unnamed.StateDispatcher;
import unnamed.ViewModelScopes;
import unnamed.ViewStateOwner;

public final class RemoteViewModel extends BaseViewModel implements ViewStateOwner {
    /**
     * Created once in the constructor around the initial RemoteState; getState returns this same
     * instance.
     */
    public final LifecycleState stateHolder;
    public final RemoteManager remoteRepository;
    public final AppSettings settingsRepository;

    public final SessionManager sessionManager;
    public final ProfileManager profileRepository;

    public final EventEmitter eventChannel;

    public RemoteViewModel(
            StateDispatcher ioDispatcher,
            RemoteManager remoteManager,
            AppSettings appSettings,
            SessionManager sessionManager,
            ProfileManager profileManager,
            NetworkStateMonitor networkStateMonitor,
            EventEmitter eventEmitter
    ) {
        super();
        remoteRepository = remoteManager;
        settingsRepository = appSettings;
        this.sessionManager = sessionManager;
        profileRepository = profileManager;
        eventChannel = eventEmitter;
        boolean remoteEnabled = appSettings.isRemoteEnabled();
        // The delegated-property getters need their property reference, so entries 10 and 11 of
        // the shared array are passed for showRemote and permanentUrl.
        PropertyReference[] properties = AppSettings.delegatedProperties;
        boolean showRemote = appSettings.showRemote.getValue(properties[10]);
        boolean permanentUrl = appSettings.permanentUrl.getValue(properties[11]);
        // The state starts in ContentState.Base with the three flags read above, and the other
        // slots hold the constants shown until the state is replaced.
        stateHolder = new LifecycleState(
                new RemoteViewModel$RemoteState(
                        ContentState.Base.INSTANCE,
                        null,
                        remoteEnabled,
                        showRemote,
                        false,
                        false,
                        permanentUrl,
                        0,
                        false,
                        true,
                        null
                ),
                ioDispatcher,
                ViewModelScopes.of(this)
        );
        // All six coroutines run in the view model scope, so they end when the view model is
        // cleared; the network monitor is handed only to the first and is not kept as a field.
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RemoteViewModel$1(networkStateMonitor, this, null), 3);
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RemoteViewModel$2(this, null), 3);
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RemoteViewModel$3(this, null), 3);
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RemoteViewModel$4(this, null), 3);
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RemoteViewModel$5(this, null), 3);
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RemoteViewModel$6(this, null), 3);
    }

    @Override
    public final LifecycleState getState() {
        return stateHolder;
    }

    public final void enablePermanentUrl(boolean enabled) {
        boolean permanentUrl = !enabled;
        LifecycleState holder = getState();
        RemoteViewModel$RemoteState current;
        RemoteViewModel$RemoteState updated;
        s stateFlow = (s) holder.stateFlow;
        Object previous;
        // Retry until the compare-and-set succeeds
        do {
            // Each pass reads the current value again and rebuilds the copy from it, so an update
            // made between the read and the swap is not overwritten; copy$default keeps from the
            // current state the fields its mask selects.
            previous = stateFlow.getValue();
            current = (RemoteViewModel$RemoteState) previous;
            updated = RemoteViewModel$RemoteState.copy$default(
                    current,
                    null,
                    false,
                    false,
                    false,
                    enabled,
                    0,
                    false,
                    false,
                    null,
                    1983
            );
        } while (!stateFlow.j(previous, updated));
        // Launched only after the state swap, with the new flag and its negation, so the state
        // already holds the change while the follow-up runs.
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RemoteViewModel$enablePermanentUrl$2(this, enabled, permanentUrl, null), 3);
    }

    public final void onRetry() {
        DispatcherBase defaultDispatcher = DefaultDispatchers.DEFAULT;
        // Unlike the other launches, this uses a fresh scope on BackgroundDispatcher rather than
        // the view model scope, so clearing the view model does not cancel the retry.
        CoroutineLauncher.launch(CoroutineScopeFactory.create(BackgroundDispatcher.INSTANCE), null, null, new RemoteViewModel$onRetry$1(this, null), 3);
    }
}
