package unnamed

import com.syvitro.kfandroid.data.model.session.KFSession
import kotlinx.coroutines.flow.StateFlow

/**
 * The store of the current session that the queue handlers read their plan and parental rules
 * from. The session is null while none is stored (signed out, or not yet loaded).
 */
interface QueueStore {
    val sessionState: StateFlow<KFSession?>
}
