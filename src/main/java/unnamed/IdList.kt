package unnamed

import com.syvitro.kfandroid.data.model.quiz.QuizQuestionId

/**
 * The "ids" query value of a quiz question request: Retrofit writes it with toString, so the ids
 * [7, 12, 30] go out as "7,12,30".
 */
class IdList(private val ids: List<QuizQuestionId>) {
    override fun toString(): String = ids.joinToString(",")
}
