package unnamed

import com.syvitro.kfandroid.core.session.SessionManager

/**
 * What a song needs before it plays: the session to check it against, and the events through
 * which a refusal is shown (TVBaseViewModel.canPlaySong runs the check).
 */
class SongAccessGuard(
    @JvmField val session: SessionManager,
    @JvmField val events: EventEmitter,
)

/**
 * The same for a quiz (TVBaseViewModel.canStartQuiz runs the check).
 */
class QuizAccessGuard(
    @JvmField val session: SessionManager,
    @JvmField val events: EventEmitter,
)
