/*
 * Bundles four collaborators, all fixed at construction: a CoroutineContext, a QueueDao, a
 * PlaybackController and a HistoryManager.
 */
package unnamed;

import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.database.dao.queue.QueueDao;

import kotlin.coroutines.CoroutineContext;

public final class QueueDependencies {
    public final CoroutineContext dataStore;
    public final PlaybackController playbackController;
    public final HistoryManager historyRepository;
    public final QueueDao queueDao;

    /**
     * Arguments arrive in a different order from the field declarations. The CoroutineContext
     * parameter, named appPreferences, is stored in dataStore.
     */
    public QueueDependencies(CoroutineContext appPreferences, QueueDao queueDao, PlaybackController playbackController, HistoryManager historyManager) {
        this.dataStore = appPreferences;
        this.queueDao = queueDao;
        this.playbackController = playbackController;
        this.historyRepository = historyManager;
    }
}
