package unnamed;

import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.database.dao.queue.QueueDao;

/**
 * Groups the collaborators that the queue logic needs.
 */
public final class QueueDependencies {
    public final AppPreferences dataStore;
    /**
     * Despite its name, this field holds the PlaybackController.
     */
    public final PlaybackController clock;
    /**
     * Holds the HistoryManager.
     */
    public final HistoryManager historyRepository;
    public final QueueDao queueDao;

    public QueueDependencies(AppPreferences appPreferences, QueueDao queueDao, PlaybackController playbackController, HistoryManager historyManager) {
        this.dataStore = appPreferences;
        this.queueDao = queueDao;
        this.clock = playbackController;
        this.historyRepository = historyManager;
    }
}
