package unnamed

/**
 * Interlude state of the quiz being played: whether the interlude plays, whether the engine asked
 * for it, and whether the current question has one.
 */
data class QuizSceneState(
    val isInterludePlaying: Boolean,
    val isInterludeRequested: Boolean,
    val hasInterlude: Boolean,
) {
    companion object {
        val DEFAULT = QuizSceneState(false, false, false)
    }
}
