package unnamed

import com.syvitro.kfengine.KFEQuizQuestion
import com.syvitro.kfengine.KFEQuizSubQuestion

/**
 * The engine began a question scene: the question and its sub-questions.
 */
data class QuestionScene(
    val question: KFEQuizQuestion,
    val subQuestions: List<KFEQuizSubQuestion>,
) : QuizScene()
