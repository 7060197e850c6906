/*
 * Backs an info sheet for one setlist, taking its id and sort settings from the request. A lazily
 * created MutableSharedFlow with no replay and no buffer serves as an event stream, exposed
 * read-only through stateFlow. The observed setlist row passes through a collector and is exposed
 * as LiveData. The four actions each build an action object and launch it in a new IO scope.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists;

import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.presentation.utils.SetlistInfoRequest;

import com.syvitro.kfandroid.data.model.setlist.Setlist;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SetlistInfoViewModel extends ViewModel {
    public final SetlistManager setlistManager;
    public final int setlistId;
    public final SortTypeEnum sortType;
    public final SortDirectionEnum sortDirection;
    /**
     * replay 0 and buffer 0 with SUSPEND make an emit wait until every current subscriber has
     * taken the value. With no subscriber, the value is simply dropped, and later subscribers
     * never see it.
     */
    public final Lazy lazyState;

    public final SharedFlow stateFlow;
    public final Flow setlistFlow;
    public final LiveData setlistLiveData;

    public SetlistInfoViewModel(SetlistInfoRequest request, SetlistManager setlistManager) {
        this.setlistManager = setlistManager;
        // Dereferences the request's setlist and its id, so both must be non-null.
        this.setlistId = request.setlist.getId().value;
        this.sortType = request.sortType;
        this.sortDirection = request.sortDirection;
        this.lazyState = LazyKt.lazy(() -> SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));

        // Reading getSetlistState here forces the lazy creation during construction, so stateFlow
        // and every later emitter share one instance.
        this.stateFlow = FlowKt.asSharedFlow(
                this.getSetlistState()
        );

        // distinctUntilChanged drops identical consecutive rows, so the collector runs once per
        // real change.
        Flow setlistSource = FlowKt.distinctUntilChanged(
                setlistManager.getSetlistDao().observeSetlist(setlistId)
        );
        SetlistInfoViewModelSetlistCollector setlistCollector = new SetlistInfoViewModelSetlistCollector(this);
        this.setlistFlow = FlowKt.onEach(
                setlistSource,
                (setlist, continuation) -> setlistCollector.invoke((Setlist) setlist, continuation)
        );

        // asLiveData collects setlistFlow only while the LiveData has active observers, so the
        // collector's effects happen only during that time.
        this.setlistLiveData = FlowLiveDataConversions.asLiveData(this.setlistFlow);
    }

    public final void addToQueue() {
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();

        SetlistInfoViewModelAddToQueueAction action = new SetlistInfoViewModelAddToQueueAction(this);
        // The job runs in a new scope on Dispatchers.IO that is not tied to viewModelScope, so
        // clearing the ViewModel does not cancel it. The other three actions launch the same way.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> action.execute((kotlin.coroutines.Continuation) continuation)
        );
    }

    /**
     * Same launch pattern as addToQueue, with the delete action.
     */
    public final void deleteSetlist() {
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();

        SetlistInfoViewModelDeleteSetlistAction action = new SetlistInfoViewModelDeleteSetlistAction(this);
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> action.execute((kotlin.coroutines.Continuation) continuation)
        );
    }

    /**
     * Each call returns the same lazily created instance.
     */
    public final MutableSharedFlow getSetlistState() {
        return (MutableSharedFlow) this.lazyState.getValue();
    }

    /**
     * Same launch pattern as addToQueue, with the play-now action.
     */
    public final void playNow() {
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();

        SetlistInfoViewModelPlayNowAction action = new SetlistInfoViewModelPlayNowAction(this);
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> action.execute((kotlin.coroutines.Continuation) continuation)
        );
    }

    /**
     * Same launch pattern as addToQueue, with the refresh action.
     */
    public final void refreshSetlist() {
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();

        SetlistInfoViewModelRefreshSetlistAction action = new SetlistInfoViewModelRefreshSetlistAction(this);
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> action.execute((kotlin.coroutines.Continuation) continuation)
        );
    }
}
