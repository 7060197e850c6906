package unnamed

import androidx.lifecycle.ViewModel
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.Platform
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base of the song list view models (setlist detail, search): the queue, offline gate, session,
 * settings, event bus and platform they all take, and the list's loading flag.
 */
abstract class BaseSongListViewModel(
    val queueManager: QueueManager,
    val offlineDownloadGate: OfflineDownloadGate,
    val sessionManager: SessionManager,
    val settings: AppSettings,
    val eventEmitter: EventEmitter,
    val platform: Platform,
) : ViewModel() {
    /**
     * True while the list content loads.
     */
    val loading = MutableStateFlow(false)
}
