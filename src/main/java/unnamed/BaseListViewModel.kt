package unnamed

import androidx.lifecycle.ViewModel
import com.syvitro.android_shared.shared_ui.UIIntent
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared base of the TV list screens (catalog, community, search, grouped history): it holds the
 * services a list needs to act on its items, and the loading and error state the screens show.
 */
abstract class BaseListViewModel(
    @JvmField val queueManager: QueueManager,
    @JvmField val offlineGate: OfflineDownloadGate,
    @JvmField val sessionManager: SessionManager,
    @JvmField val appSettings: AppSettings,
    @JvmField val events: EventEmitter,
    @JvmField val navigator: AppNavigator,
) : ViewModel() {

    /** True while the screen's content is being fetched. */
    @JvmField
    val isLoading = MutableStateFlow(false)

    /** The failure of the last fetch, or null once a fetch succeeds. */
    @JvmField
    val errorState = MutableStateFlow<Throwable?>(null)

    /**
     * Intents the list screen's shared UI elements send; the ones a list does not handle are
     * ignored.
     */
    open fun handleIntent(intent: UIIntent) {}
}
