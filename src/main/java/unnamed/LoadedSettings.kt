package unnamed

import com.syvitro.kfandroid.core.profile.UserProfile
import com.syvitro.kfandroid.data.model.session.KFSession

/**
 * The queue settings sources combined in one value: the session, the stored profile, the start in
 * pause flag, a parental control value chosen but not yet saved, and the queue's song count.
 */
internal data class LoadedSettings(
    val session: KFSession,
    val profile: UserProfile?,
    val startInPause: Boolean,
    val pendingParentalOverride: Boolean?,
    val songCount: Int,
)
