package com.syvitro.kfandroid.presentation.viewmodel.setlists;

import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.presentation.utils.SetlistInfoRequest;

import kotlinx.coroutines.flow.d;

import unnamed.BaseViewModel;
import unnamed.ContentStyleParams;
import unnamed.ConvertedFlow;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.DefaultDispatchers;
import unnamed.EventBuffer;
import unnamed.EventStream;
import unnamed.IoDispatcher;
import unnamed.LazyValue;
import unnamed.SchedulerDispatcher;
import unnamed.TransformedFlow;
import unnamed.DataFlow;

/**
 * Info sheet for one setlist, built from a request that carries the setlist and its current sort.
 */
public final class SetlistInfoViewModel extends BaseViewModel {
    public final SetlistManager setlistManager;
    public final int setlistId;
    public final SortTypeEnum sortType;
    public final SortDirectionEnum sortDirection;
    public final LazyValue lazyState;

    public final EventStream stateFlow;
    public final TransformedFlow setlistFlow;
    public final ConvertedFlow uiStateFlow;

    public SetlistInfoViewModel(SetlistInfoRequest request, SetlistManager setlistManager) {
        this.setlistManager = setlistManager;
        this.setlistId = request.setlist.id;
        this.sortType = request.sortType;
        this.sortDirection = request.sortDirection;
        // The state buffer is created lazily on first access, and later reads return the same
        // instance.
        this.lazyState = kotlin.a.a(new ContentStyleParams(10));

        // Calling getSetlistState here creates the lazy buffer during construction, before the
        // setlist flow is built.
        this.stateFlow = d.h(
                this.getSetlistState()
        );

        DataFlow setlistSource = CoroutineLauncher.wrapFlow(
                setlistManager.setlistDao.observeSetlist(setlistId)
        );
        this.setlistFlow = new TransformedFlow(
                setlistSource,
                new SetlistInfoViewModel$_setlist$1(this, null),
                2
        );

        this.uiStateFlow = new ConvertedFlow(5, this.setlistFlow);
    }

    /**
     * These actions run in a fresh IO-based scope, not the view-model scope, so they keep running
     * after the view model is cleared.
     */
    public final void addToQueue() {
        SchedulerDispatcher coroutineContext = DefaultDispatchers.defaultDispatcher;

        CoroutineLauncher.launch(
                CoroutineScopeFactory.fromContext(IoDispatcher.INSTANCE),
                null,
                null,
                new SetlistInfoViewModel$addToQueue$1(this, null),
                3
        );
    }

    public final void deleteSetlist() {
        SchedulerDispatcher coroutineContext = DefaultDispatchers.defaultDispatcher;

        CoroutineLauncher.launch(
                CoroutineScopeFactory.fromContext(IoDispatcher.INSTANCE),
                null,
                null,
                new SetlistInfoViewModel$deleteSetlist$1(this, null),
                3
        );
    }

    /**
     * Always returns the single lazily created buffer.
     */
    public final EventBuffer getSetlistState() {
        return (EventBuffer) this.lazyState.getValue();
    }

    public final void playNow() {
        SchedulerDispatcher coroutineContext = DefaultDispatchers.defaultDispatcher;

        CoroutineLauncher.launch(
                CoroutineScopeFactory.fromContext(IoDispatcher.INSTANCE),
                null,
                null,
                new SetlistInfoViewModel$playNow$1(this, null),
                3
        );
    }

    public final void refreshSetlist() {
        SchedulerDispatcher coroutineContext = DefaultDispatchers.defaultDispatcher;

        CoroutineLauncher.launch(
                CoroutineScopeFactory.fromContext(IoDispatcher.INSTANCE),
                null,
                null,
                new SetlistInfoViewModel$refreshSetlist$1(this, null),
                3
        );
    }
}
