package unnamed;

import com.syvitro.kfandroid.core.favorites.FavoriteManager;
import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem;
import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem;
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest;
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractSongInfoViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The TV song info screen's view model: the song of the request, and the queue, history or setlist
 * item it was opened from (null for the kinds of request it was not).
 */
public final class SongInfoViewModel extends AbstractSongInfoViewModel {
    public final Song song;
    public final QueueSongItem queueItem;
    public final HistoryKaraokeItem historyItem;
    public final SetlistSongItem setlistItem;

    public SongInfoViewModel(
            AbstractSongInfoRequest request,
            SongManager songManager,
            FavoriteManager favoriteManager,
            SetlistManager setlistManager,
            HistoryManager historyManager,
            PlayerManager player,
            QueueManager queueManager,
            SessionManager sessionManager,
            EventBus actionHandler,
            EventEmitter eventChannel,
            AppNavigator navigator
    ) {
        super(songManager, favoriteManager, historyManager, setlistManager, queueManager, player, sessionManager, actionHandler, eventChannel, navigator);
        // The item-based requests give the song with the item's chosen mod.
        this.song = request.getSong();
        this.queueItem = request instanceof AbstractSongInfoRequest.QueueInfoRequest
                ? ((AbstractSongInfoRequest.QueueInfoRequest) request).item : null;
        this.historyItem = request instanceof AbstractSongInfoRequest.HistoryKaraokeInfoRequest
                ? ((AbstractSongInfoRequest.HistoryKaraokeInfoRequest) request).item : null;
        this.setlistItem = request instanceof AbstractSongInfoRequest.SetlistKaraokeInfoRequest
                ? ((AbstractSongInfoRequest.SetlistKaraokeInfoRequest) request).item : null;
        initFlows();
    }

    @Override
    public final AbstractQueueItem getQueueItem() {
        return this.queueItem;
    }

    @Override
    public final AbstractSetlistItem getSetlistItem() {
        return this.setlistItem;
    }

    @Override
    public final AbstractHistoryItem getHistoryItem() {
        return this.historyItem;
    }
}
