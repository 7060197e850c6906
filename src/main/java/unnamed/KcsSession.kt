package unnamed

import com.syvitro.kfengine.KFEKcsActivity
import com.syvitro.kfengine.KFEngine
import com.syvitro.kfengine.KFEKcsUserActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the remote-control (KCS) session that the engine's KCS player and activity callbacks
 * publish (through [KcsSessionListener]): the activity the player is in, and each update of the
 * remote users' activities.
 */
class KcsSession : KcsController {
    /** The current activity of the player; null while there is none. */
    val playerStatus = MutableStateFlow<KFEKcsActivity?>(null)

    /**
     * Every activity update of the remote users. One buffer slot lets the engine's callback thread
     * emit without suspending when no collector is ready.
     */
    val userActivities = MutableSharedFlow<List<KFEKcsUserActivity>>(extraBufferCapacity = 1)

    init {
        // The engine's KCS player and activity callbacks read this session back from the listener.
        val listener = KcsSessionListener(this)
        KFEngine.setKcsPlayerListener(listener)
        KFEngine.setKcsActivityListener(listener)
    }
}
