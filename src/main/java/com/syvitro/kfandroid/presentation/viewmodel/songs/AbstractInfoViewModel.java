package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem;
import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem;
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem;
import com.syvitro.kfandroid.data.model.setlist.Setlist;

import android.content.Context;

import com.syvitro.kfandroid.presentation.utils.InfoRequest;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppNavigator;
import unnamed.BackEffect;
import unnamed.EventEmitter;
import unnamed.QueueItemWrapper;
import unnamed.PlayerManager;

/**
 * Shared base for song and item info screens; subclasses say which queue, setlist or history item
 * is shown.
 */
public abstract class AbstractInfoViewModel extends ViewModel {
    public final SessionManager sessionManager;
    public final EventEmitter eventChannel;
    public final SetlistManager setlistRepository;
    public final HistoryManager historyRepository;
    public final QueueManager queueRepository;
    public final PlayerManager player;
    public final EventBus eventBus;
    public final AppNavigator navigator;
    public final LiveData<List<Setlist>> setlists;
    // The session and its disabled flag, mirrored by initFlows.
    public final MutableStateFlow session = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow disabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // The shown queue item as the queue currently holds it, kept by observeQueueEntry.
    public final MutableStateFlow queueEntry = StateFlowKt.MutableStateFlow(null);
    // Set when the screen is shown over a similar songs list, which hides the setlist removal.
    public boolean isOverSimilar;
    // A new refresh value makes the setlist chooser load the setlists again.
    public final MutableStateFlow<UiConfig> uiConfig = StateFlowKt.MutableStateFlow(new UiConfig(0));

    public abstract AbstractQueueItem getQueueItem();

    public abstract void addToQueue();

    public abstract AbstractSetlistItem getSetlistItem();

    public abstract void addToSetlist(Setlist setlist);

    public abstract AbstractHistoryItem getHistoryItem();

    public AbstractInfoViewModel(
            SetlistManager setlistRepository,
            HistoryManager historyRepository,
            QueueManager queueRepository,
            SessionManager sessionManager,
            PlayerManager player,
            EventEmitter eventChannel,
            EventBus eventBus,
            AppNavigator navigator
    ) {
        super();
        this.setlistRepository = setlistRepository;
        this.historyRepository = historyRepository;
        this.queueRepository = queueRepository;
        this.sessionManager = sessionManager;
        this.player = player;
        this.eventChannel = eventChannel;
        this.eventBus = eventBus;
        this.navigator = navigator;
        // The setlist list is exposed as lifecycle-aware data computed on the default dispatcher,
        // so collection only runs while observed.
        setlists = FlowLiveDataConversions.asLiveData(
                setlistRepository.getSetlistsAsFlow(),
                ViewModelKt.getViewModelScope(this).getCoroutineContext().plus(Dispatchers.getDefault())
        );
    }

    public void initFlows() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InitFlowsActionKt.initFlowsAction(this, continuation));
    }

    /**
     * Refreshes the account's setlists from the server, as the setlist chooser opens; the context
     * and request are not needed for that.
     */
    public final void load(Context context, InfoRequest request) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadActionKt.loadAction(this, continuation));
    }

    /**
     * Does nothing when the screen is not backed by a queue item.
     */
    public final void observeQueueEntry() {
        AbstractQueueItem queueItem = this.getQueueItem();
        if (queueItem != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveQueueEntryActionKt.observeQueueEntryAction(this, queueItem, continuation));
        }
    }

    /**
     * Removal is refused only for the queue item at position 0, the one playing; with no queue
     * item it returns true.
     */
    public boolean canRemoveFromQueue() {
        AbstractQueueItem queueItem = this.getQueueItem();
        return !(queueItem != null && queueItem.getPosition() == 0);
    }

    /**
     * The item the player is on (the head of the queue), or null.
     */
    public final AbstractQueueItem getCurrentItem() {
        return this.queueRepository.getQueueState().getValue();
    }

    /**
     * Plays the shown queue item now (the queue moves it to the head); a song not in the queue is
     * added to it. A refusal of the queue (plan, limit, parental control) is dropped.
     */
    public final void playNow() {
        AbstractQueueItem queueItem = this.getQueueItem();
        if (queueItem == null) {
            this.addToQueue();
            return;
        }
        try {
            this.queueRepository.playNowInternal(new QueueItemWrapper(queueItem));
            this.eventChannel.emit(BackEffect.INSTANCE);
        } catch (Exception e) {
            new Result.Failure(e);
        }
    }

    /**
     * Moves the shown queue item up the queue, toward the item played next.
     */
    public final void playNext() {
        AbstractQueueItem queueItem = this.getQueueItem();
        if (queueItem != null) {
            this.queueRepository.moveToNext(queueItem.getPosition());
            this.eventChannel.emit(BackEffect.INSTANCE);
        }
    }

    /**
     * Removes the shown queue item from the queue (no undo is offered here).
     */
    public final void removeFromQueueWithUndo() {
        AbstractQueueItem queueItem = this.getQueueItem();
        if (queueItem != null) {
            this.queueRepository.removeFromQueueById(queueItem.getId());
            this.eventChannel.emit(BackEffect.INSTANCE);
        }
    }

    /**
     * Clears the shown karaoke or quiz history entry.
     */
    public final void removeFromHistory() {
        AbstractHistoryItem historyItem = this.getHistoryItem();
        if (historyItem instanceof HistoryKaraokeItem) {
            this.historyRepository.clearEntry(((HistoryKaraokeItem) historyItem).getId());
            this.eventChannel.emit(BackEffect.INSTANCE);
        } else if (historyItem instanceof HistoryQuizItem) {
            this.historyRepository.clearEntry(((HistoryQuizItem) historyItem).getId());
            this.eventChannel.emit(BackEffect.INSTANCE);
        }
    }

    public static void removeFromSetlist(AbstractInfoViewModel viewModel) {
        AbstractSetlistItem setlistItem = viewModel.getSetlistItem();
        if (setlistItem != null) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Uses its own background scope so the removal finishes even after the screen closes;
            // the event is emitted before removal completes.
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(defaultDispatcher),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> RemoveFromSetlistActionKt.removeFromSetlistAction(viewModel, setlistItem, continuation)
            );
            viewModel.eventChannel.emit(BackEffect.INSTANCE);
        }
    }
}
