package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem;
import com.syvitro.kfandroid.data.model.setlist.Setlist;

import unnamed.AppNavigator;
import unnamed.BackgroundDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.DefaultDispatchers;
import unnamed.DefaultsProvider;
import unnamed.DispatcherBase;
import unnamed.EventEmitter;
import unnamed.ExtendedViewModel;
import unnamed.HttpConfig;
import unnamed.NoOpHolder;
import unnamed.QuizSource2;
import unnamed.SongAction;
import unnamed.ViewModelScopes;

/**
 * Shared base for song and item info screens; subclasses say which queue, setlist or history item
 * is shown.
 */
public abstract class AbstractInfoViewModel extends ExtendedViewModel {
    public final SessionManager sessionManager;
    public final EventEmitter eventChannel;
    public final SetlistManager setlistRepository;
    public final HistoryManager historyRepository;
    public final QueueManager queueRepository;
    public final QuizSource2 songStatus;
    public final HttpConfig actionHandler;
    public final AppNavigator navigator;
    public final androidx.lifecycle.a lifecycleState;

    public abstract void handleSongAction(SongAction action);

    public abstract AbstractQueueItem getQueueItem();

    public abstract void addToQueue(DefaultsProvider posMode);

    public abstract AbstractSetlistItem getSetlistItem();

    public abstract void addToSetlist(Setlist setlist, DefaultsProvider posMode);

    public abstract AbstractHistoryItem getHistoryItem();

    public AbstractInfoViewModel(
            SetlistManager setlistRepository,
            HistoryManager historyRepository,
            QueueManager queueRepository,
            SessionManager sessionManager,
            QuizSource2 songStatus,
            EventEmitter eventChannel,
            HttpConfig actionHandler,
            AppNavigator navigator
    ) {
        super(null);
        this.setlistRepository = setlistRepository;
        this.historyRepository = historyRepository;
        this.queueRepository = queueRepository;
        this.sessionManager = sessionManager;
        this.songStatus = songStatus;
        this.eventChannel = eventChannel;
        this.actionHandler = actionHandler;
        this.navigator = navigator;
        new AbstractInfoViewModel$uxRestricted$1(3, null);
        // The setlist list is exposed as lifecycle-aware data computed on the default dispatcher,
        // so collection only runs while observed.
        lifecycleState = androidx.lifecycle.b.a(
                setlistRepository.getSetlistsAsFlow(),
                ViewModelScopes.of(this).context.plus(DefaultDispatchers.DEFAULT)
        );
    }

    public void initFlows() {
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new AbstractInfoViewModel$initFlows$1(this, null), 3);
    }

    /**
     * Does nothing when the screen is not backed by a queue item.
     */
    public final void observeQueueEntry() {
        AbstractQueueItem queueItem = this.getQueueItem();
        if (queueItem != null) {
            CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new AbstractInfoViewModel$observeQueueEntry$1$1(this, queueItem, null), 3);
        }
    }

    /**
     * Removal is refused only for a queue item with status 0; with no queue item it returns true.
     */
    public boolean canRemoveFromQueue() {
        AbstractQueueItem queueItem = this.getQueueItem();
        return !(queueItem != null && queueItem.getStatus() == 0);
    }

    public static void removeFromSetlist(AbstractInfoViewModel viewModel) {
        AbstractSetlistItem setlistItem = viewModel.getSetlistItem();
        if (setlistItem != null) {
            DispatcherBase defaultDispatcher = DefaultDispatchers.DEFAULT;
            // Uses its own background scope so the removal finishes even after the screen closes;
            // the event is emitted before removal completes.
            CoroutineLauncher.launch(
                    CoroutineScopeFactory.create(BackgroundDispatcher.INSTANCE),
                    null,
                    null,
                    new AbstractInfoViewModel$removeFromSetlist$2$1(viewModel, setlistItem, null),
                    3
            );
            viewModel.eventChannel.emit(NoOpHolder.INSTANCE);
        }
    }
}
