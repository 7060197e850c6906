package com.syvitro.kfandroid.presentation.viewmodel.settings.waiting;

import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager;

import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public final class WaitingMusicViewModel extends ViewModel {
    public final WaitingMusicManager musicRepository;
    public final Flow musicList;

    public WaitingMusicViewModel(WaitingMusicManager waitingMusicManager) {
        super();
        musicRepository = waitingMusicManager;
        // The flow reads the waiting music table each time it is collected.
        musicList = WaitingMusicViewModelMusicListKt.waitingMusicListFlow(this);
    }

    /**
     * Selection is applied asynchronously; the list is read again when it is next collected, not
     * updated from this call.
     */
    public final void selectWaitingMusic(WaitingMusic waitingMusic) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> SelectWaitingMusicActionKt.selectWaitingMusicAction(this, waitingMusic, (Continuation) continuation)
        );
    }
}
