package com.syvitro.kfandroid.presentation.viewmodel.settings.waiting;

import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager;

import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.DataFlow;
import unnamed.RoomFlows;
import unnamed.TableQuery;
import unnamed.ViewModelScopes;
import unnamed.WaitingMusicEntity;

public final class WaitingMusicViewModel extends BaseViewModel {
    public final WaitingMusicManager musicRepository;
    public final DataFlow musicList;

    public WaitingMusicViewModel(WaitingMusicManager waitingMusicManager) {
        super();
        musicRepository = waitingMusicManager;
        // The flow re-queries whenever the waiting_music table changes, so the list stays current
        // without manual refresh.
        musicList = CoroutineLauncher.adaptFlow(
                RoomFlows.createFlow(waitingMusicManager.dao.database, false, new String[]{"waiting_music"}, new TableQuery(11))
        );
    }

    /**
     * Selection is applied asynchronously; the list updates through the table observer rather than
     * from this call.
     */
    public final void selectWaitingMusic(WaitingMusicEntity waitingMusic) {
        CoroutineLauncher.launch(
                ViewModelScopes.of(this),
                null,
                null,
                new WaitingMusicViewModel$selectWaitingMusic$1(this, waitingMusic, null),
                3
        );
    }
}
