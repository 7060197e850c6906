/*
 * Adds song handling to the shared info screen logic: queueing, adding to a setlist, loading the
 * song and the queue removal rule. Every method casts this to SongInfoViewModel to read the song
 * and the history, setlist or queue item the screen was opened with, so a subclass of any other
 * type fails those casts. addToSetlist does nothing until songState holds a song, which initFlows
 * is meant to provide.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.favorites.FavoriteManager;
import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.setlist.Setlist;
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongOptions;

import kotlin.Result;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppNavigator;
import unnamed.BackEffect;
import unnamed.EventEmitter;
import unnamed.PlayerManager;
import unnamed.SongEntry;
import unnamed.SongInfoViewModel;

public abstract class AbstractSongInfoViewModel extends AbstractInfoViewModel {
    public final SongManager catalogRepository;
    public final FavoriteManager favoritesRepository;
    /**
     * Starts null; for community songs initFlows sets it directly.
     */
    public final MutableStateFlow songState;

    public AbstractSongInfoViewModel(SongManager songManager, FavoriteManager favoriteRepository, HistoryManager historyRepository, SetlistManager setlistRepository, QueueManager queueRepository, PlayerManager player, SessionManager sessionManager, EventBus eventBus, EventEmitter eventChannel, AppNavigator navigator) {
        super(setlistRepository, historyRepository, queueRepository, sessionManager, player, eventChannel, eventBus, navigator);
        this.catalogRepository = songManager;
        this.favoritesRepository = favoriteRepository;
        this.songState = StateFlowKt.MutableStateFlow(null);
    }

    @Override
    public final void addToQueue() {
        // The source decides the entry: a history item first, else a setlist item, each with its
        // own song and options, otherwise the plain song with null options. The catch also covers
        // a failing SongInfoViewModel cast.
        try {
            SongInfoViewModel viewModel = (SongInfoViewModel) this;
            HistoryKaraokeItem historyItem = viewModel.historyItem;
            QueueManager queue = this.queueRepository;

            if (historyItem != null) {
                HistoryKaraokeItem currentHistoryItem = viewModel.historyItem;
                if (currentHistoryItem != null) {
                    queue.addToQueueInternal(new SongEntry(currentHistoryItem.getSong(), currentHistoryItem.getSongOptions()));
                }
            } else if (viewModel.setlistItem != null) {
                SetlistSongItem setlistItem = viewModel.setlistItem;
                if (setlistItem != null) {
                    queue.addToQueueInternal(new SongEntry(setlistItem.getSong(), setlistItem.getSongOptions()));
                }
            } else {
                queue.addToQueueInternal(new SongEntry(viewModel.song, null));
            }
            // Emitted only after the queue call returns, so a thrown failure leaves the screen
            // open.
            this.eventChannel.emit(BackEffect.INSTANCE);

        } catch (Throwable e) {
            // The failure is wrapped as a result and not reported further
            new Result.Failure(e);
        }
    }

    @Override
    public final void addToSetlist(Setlist setlist) {
        // With no song loaded yet, the call does nothing.
        Song song = (Song) this.songState.getValue();
        if (song != null) {
            SongInfoViewModel viewModel = (SongInfoViewModel) this;
            HistoryKaraokeItem historyItem = viewModel.historyItem;
            SongOptions itemOptions;
            // Options come from the history item first, then the setlist item, then the queue
            // item.
            if (historyItem != null) {
                itemOptions = historyItem.getSongOptions();
            } else {
                SetlistSongItem setlistItem = viewModel.setlistItem;
                if (setlistItem != null) {
                    itemOptions = setlistItem.getSongOptions();
                } else {
                    QueueSongItem queueItem = viewModel.queueItem;
                    if (queueItem != null) {
                        itemOptions = queueItem.getSongOptions();
                    } else {
                        itemOptions = null;
                    }
                }
            }

            // Without any item options, fresh options carry only the song's default mod id; for
            // example, a default mod id of 3 gives SongOptions holding 3, with the other fields
            // null or 0.
            SongOptions options = itemOptions == null
                    ? new SongOptions(null, 0, 0, null, null, null, Integer.valueOf(song.getDefaultMod().getModId())) : itemOptions;

            AddToSetlistActionKt.addToSetlist(this, setlist, song, options);
        }

    }

    @Override
    public final void initFlows() {
        // The base flows start first, then the song, then queue observation, which only launches
        // when a queue item is present.
        super.initFlows();
        SongInfoViewModel viewModel = (SongInfoViewModel) this;
        Song song = viewModel.song;
        // Community-format songs go into songState as they are, while other formats go through the
        // init action.
        if (song.getFormat() == Format.community) {
            this.songState.setValue(song);
        } else {
            SongInfoInitFlowsActionKt.initFlows(viewModel);
        }

        this.observeQueueEntry();
    }

    @Override
    public final boolean canRemoveFromQueue() {
        SongInfoViewModel viewModel = (SongInfoViewModel) this;
        // A song that is not free can be removed only under a plan-one session. For example, a
        // paid song with no session returns false even when queued at position 3, while a free
        // song queued at 3 returns true.
        if (!viewModel.song.getFree()) {
            KFSession session = this.sessionManager.getSession();
            if (session == null || !session.isPlanOne()) {
                return false;
            }
        }

        QueueSongItem queueItem = viewModel.queueItem;
        // Beyond that, removal is refused only for the queued item at position 0, the one playing.
        return queueItem == null || queueItem.getPosition() != 0;
    }
}
