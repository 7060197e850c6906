/*
 * Immutable quiz-interlude record, with url fulfilling QuizMeta and value equality.
 */
package unnamed

data class QuizInterludeMetaData(
    val songId: String,
    val quizQuestionId: Int,
    override val url: String,
    val md5: String,
    val filesize: Int,
    val notifyTime: Short
) : QuizMeta
