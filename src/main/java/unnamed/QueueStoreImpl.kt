package unnamed

import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.database.dao.session.SessionDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * [QueueStore] over the stored session row: the session table is observed from the start, so the
 * value follows every save or sign-out; null until the first row is read.
 */
class QueueStoreImpl(sessionDao: SessionDao, scope: CoroutineScope) : QueueStore {

    override val sessionState: StateFlow<KFSession?> =
        sessionDao.observeSession().stateIn(scope, SharingStarted.Eagerly, null)
}
