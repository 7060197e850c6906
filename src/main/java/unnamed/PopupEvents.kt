package unnamed

/**
 * Event: show [popup] over the current screen.
 */
data class ShowPopupEvent(val popup: Any)

/** Popup telling that a song needs a premium session. */
object SongLockedPopup

/** Popup telling that a quiz needs a premium session. */
object QuizLockedPopup

/**
 * Event: open the screen [destination].
 */
data class NavigateEvent(val destination: String)

/**
 * Screens a view model can send the user to.
 */
object Destinations {
    /** The screen shown when a quiz needs an account. */
    @JvmField
    val quizLocked = "quiz_locked"
}
