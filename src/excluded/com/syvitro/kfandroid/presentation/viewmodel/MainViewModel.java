package com.syvitro.kfandroid.presentation.viewmodel;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.engine.EngineManagerImpl;
import com.syvitro.kfandroid.player.PlayerManagerImpl;

import kotlinx.coroutines.flow.s;

import unnamed.AppSettings;
import unnamed.ContextElements;
import unnamed.CoroutineContext;
import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatchers;
import unnamed.Dispatchers;
import unnamed.MapChunker;
import unnamed.ObservableState;
import unnamed.QuizSource2;
import unnamed.RemoteSettings;
import unnamed.SavedStateHandle;
import unnamed.ViewModel;
import unnamed.ViewModelKt;

/**
 * Exposes queue, engine and session state to the screen and starts playback requests in the view
 * model scope, so launched work is cancelled when the view model is cleared.
 */
public final class MainViewModel extends ViewModel {

    // region Properties
    public final SavedStateHandle savedStateHandle;
    public final RemoteManager remote;
    public final AppSettings sessionStore;
    public final QueueManager queue;
    //region Flows
    public final androidx.lifecycle.a queueState;
    public final s engineState;
    public final s engineEvents;
    public final ObservableState sessionFlow;
    // endregion
    // endregion

    public MainViewModel(
        final SavedStateHandle savedStateHandle,
        final RemoteSettings engine,
        final QuizSource2 player,
        final QueueManager queue,
        final SessionManager session,
        final AppSettings sessionStore,
        final RemoteManager remote
    ) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.queue = queue;
        this.sessionStore = sessionStore;
        this.remote = remote;

        // Casts the injected player and engine to their concrete types to reach their flows, so
        // any other implementation fails here with a ClassCastException.
        engineState = ((PlayerManagerImpl) player).playState;
        s queueStateView = queue.queueStateView;
        CoroutineContext scopeContext = ViewModelKt.getViewModelScope(this).coroutineContext;
        DefaultDispatchers defaultDispatcher = Dispatchers.defaultDispatcher;
        // The queue flow is adapted with the view model scope's context plus an extra element, so
        // collection stops when the view model is cleared.
        queueState = androidx.lifecycle.b.a(queueStateView, scopeContext.plus(ContextElements.liveDataElement));
        engineEvents = ((EngineManagerImpl) engine).engineState;
        sessionFlow = session.sessionHolder;
    }

    // region View Functions ----------------------------------------------------------------------


    public final void playNow(MapChunker source) {
        // The trailing 3 leaves the context and start arguments at their defaults, so the
        // coroutine starts at once in the view model scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MainViewModel$playNow$1(this, source, null), 3);
    }


    //endregion

}
