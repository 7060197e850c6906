package unnamed

/**
 * Song info of the current quiz question (null until the engine sends it) and whether its
 * answer is shown.
 */
data class QuizQuestionInfoState(val songInfo: QuizSongInfo?, val isAnswerVisible: Boolean) {
    companion object {
        val DEFAULT = QuizQuestionInfoState(null, false)
    }
}
