package unnamed

import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.database.dao.session.SessionDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The stored session (the one row of the session table) as a state flow, null while none is
 * stored. Clearing empties the table.
 */
class SessionDataSource(private val sessionDao: SessionDao, scope: CoroutineScope) {

    val session: StateFlow<KFSession?> =
        sessionDao.observeSession().stateIn(scope, SharingStarted.Eagerly, null)

    suspend fun getSession(): KFSession? = sessionDao.getSession()

    suspend fun clearSession() {
        sessionDao.updateSession(null)
    }
}
