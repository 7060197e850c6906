/*
 * Gathers the flows a main screen watches and offers one action, playing a queue item now. The
 * constructor takes the play state from the player, the state flow from the engine, the session
 * flow from the session manager and the queue state, which it turns into LiveData. engineEvents is
 * the engine's own engineState field rather than a derived flow. playNow hands its item to a
 * coroutine and returns at once.
 */
package com.syvitro.kfandroid.presentation.viewmodel;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.engine.EngineManager;
import com.syvitro.kfandroid.engine.EngineManagerImpl;
import com.syvitro.kfandroid.player.PlayerManagerImpl;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AppSettings;
import unnamed.QueueItem;
import unnamed.PlayerManager;

public final class MainViewModel extends ViewModel {

    // region Properties
    public final SavedStateHandle savedStateHandle;
    public final RemoteManager remote;
    public final AppSettings appSettings;
    public final QueueManager queue;
    //region Flows
    public final LiveData queueState;
    public final MutableStateFlow engineState;
    public final MutableStateFlow engineEvents;
    public final StateFlow sessionFlow;
    // endregion
    // endregion

    public MainViewModel(
        final SavedStateHandle savedStateHandle,
        final EngineManager engine,
        final PlayerManager player,
        final QueueManager queue,
        final SessionManager session,
        final AppSettings appSettings,
        final RemoteManager remote
    ) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.queue = queue;
        this.appSettings = appSettings;
        this.remote = remote;

        // The player must be a PlayerManagerImpl; any other PlayerManager makes this cast throw
        // ClassCastException while the view model is being built.
        engineState = ((PlayerManagerImpl) player).getPlayStateFlow();
        StateFlow queueStateView = queue.getQueueState();
        CoroutineContext scopeContext = ViewModelKt.getViewModelScope(this).getCoroutineContext();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The queue flow is adapted with the view model scope's context on the default dispatcher,
        // so collection stops when the view model is cleared.
        queueState = FlowLiveDataConversions.asLiveData(queueStateView, scopeContext.plus(defaultDispatcher));
        // As with the player, engine must be an EngineManagerImpl. The field read here is the
        // engine's own engineState flow, so a value set through either reference is seen through
        // both.
        engineEvents = ((EngineManagerImpl) engine).engineState;
        sessionFlow = session.getSessionFlow();
    }

    // region View Functions ----------------------------------------------------------------------


    public final void playNow(QueueItem source) {
        // The context and start arguments are the defaults, so the coroutine starts at once in
        // the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainViewModelPlayNowKt.playNow(this, source, continuation));
    }


    //endregion

}
