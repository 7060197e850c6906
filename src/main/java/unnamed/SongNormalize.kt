package unnamed

import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.song.Song

/**
 * The song as the session may see it: null for an explicit song when the session does not show
 * explicit lyrics (no session, or its account type hides them), else the song itself.
 */
fun Song.normalize(session: KFSession?): Song? =
    if (explicit && session?.isNotTypeTwo != true) null else this
