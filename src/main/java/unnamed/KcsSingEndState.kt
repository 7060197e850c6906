package unnamed

import com.syvitro.kfengine.KFEKcsSingUserStats

/**
 * The battle song ended; stats holds one entry per remote singer.
 */
data class KcsSingEndState(val stats: List<KFEKcsSingUserStats>) : KcsSingState()
