package unnamed

/**
 * Song of the current quiz question and where and in which color its answer shows;
 * answerPosition is the value of KFEQuizQuestionInfo.AnswerPosition.
 */
data class QuizSongInfo(
    val songName: String,
    val songArtist: String,
    val answerColor: Int,
    val answerPosition: Int
)
